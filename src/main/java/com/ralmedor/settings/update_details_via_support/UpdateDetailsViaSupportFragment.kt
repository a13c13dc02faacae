/*
 * Shows a screen whose title includes a highlighted contact-support phrase, with a close control
 * that leaves the screen and a button that opens the chat screen. onViewCreated first passes the
 * top and bottom relative views to the base class, then builds the title, then attaches the click
 * listeners. The animation manager, the Koin-provided view model and the layout id reach the base
 * fragment through overrides.
 */
package com.ralmedor.settings.update_details_via_support

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentUpdateDetailsViaSupportBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class UpdateDetailsViaSupportFragment :
        NewBaseAnimationFragment<UpdateDetailsViaSupportViewModel, FragmentUpdateDetailsViaSupportBinding, UpdateDetailsViaSupportAnimationManager>() {

    companion object {
        fun newInstance(): UpdateDetailsViaSupportFragment {
            return UpdateDetailsViaSupportFragment()
        }
    }

    override val animationManager = UpdateDetailsViaSupportAnimationManager()
    override val viewModel: UpdateDetailsViaSupportViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_update_details_via_support

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    /**
     * The contact-support string gets a dark background span and a light foreground span, and is
     * then passed as the argument of the title resource through getSpanString.
     */
    private fun setupView() {
        binding.tvTitle.text = stringProvider.getSpanString(R.string.update_details_via_support_title,
                stringProvider.getString(R.string.update_details_via_support_title_contact_support).applySpan(
                        BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                        ForegroundColorSpan(colorProvider.getColor(R.color.white_E7E7E8))
                )
        )
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last accepted one are ignored
        binding.tvClose.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 lets the first click through, because the current epoch time is far
            // more than 800 ms.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: after a click is accepted at t=9 500, a click at t=10 000 has a gap of
                // 500 and is dropped, while one at t=10 301 has a gap of 801 and is accepted. A
                // gap of exactly 800 is also dropped.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.exit()
                }
            }
        })
        // This listener keeps its own lastTime, so a recent close click does not block this
        // button, and the reverse.
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // The chat screen replaces the whole navigation chain as its new root instead
                    // of being pushed onto it.
                    appRouter.newRootScreen(screenList.chatScreens.chat())
                }
            }
        })
    }

}
