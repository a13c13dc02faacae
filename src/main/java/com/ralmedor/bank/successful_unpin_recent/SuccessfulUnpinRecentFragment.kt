/*
 * Shows a success screen with a styled title and an OK button that plays the close animation and
 * then makes the bank screen the new navigation root. On view creation it hands the top and bottom
 * views to the base class, builds the title, then wires the button. Koin supplies the view model,
 * and the animation manager is created with the fragment.
 */
package com.ralmedor.bank.successful_unpin_recent

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulUnpinRecentBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulUnpinRecentFragment :
    NewBaseAnimationFragment<SuccessfulUnpinRecentViewModel, FragmentSuccessfulUnpinRecentBinding, SuccessfulUnpinRecentAnimationManager>() {

    override val animationManager: SuccessfulUnpinRecentAnimationManager = SuccessfulUnpinRecentAnimationManager()
    override val viewModel by viewModel<SuccessfulUnpinRecentViewModel>()
    override val layoutId: Int = R.layout.fragment_successful_unpin_recent

    companion object {
        fun newInstance() = SuccessfulUnpinRecentFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    private fun setupRelativeViews() = with(binding) {
        setTopRelativeView(topRelativeView)
        setBottomRelativeView(bottomRelativeView)
    }

    private fun setupView() = with(binding) {
        // The unpinned word gets a dark background span and a white text span, then is passed with
        // the title resource to getSpanString, so only that word is highlighted within the title.
        tvTitleTop.text = stringProvider.getSpanString(
            R.string.successful_unpin_recent_title,
            stringProvider.getString(R.string.successful_unpin_recent_title_unpinned).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF)),
            )
        )
    }

    private fun setupListeners() = with(binding) {
        btnOk.setOnClickListener(object : View.OnClickListener {
            private val delayMs = 800L
            private var lastTime = 0L

            // Ignores clicks that come within delayMs of the last accepted one
            override fun onClick(view: View) {
                // lastTime starts at 0, so the first click always passes. For example, if a click
                // is accepted at 1000 ms, one at 1500 ms is dropped (500 ≤ 800), and one at 1801
                // ms is accepted (801 > 800).
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation is passed as the onClose callback instead of being called
                    // directly, so the animation manager decides when the root screen is replaced.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
    }
}
