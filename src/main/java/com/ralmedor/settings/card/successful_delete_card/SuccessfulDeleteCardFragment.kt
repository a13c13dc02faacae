/*
 * Shows a confirmation screen after a card is deleted, with a highlighted title and an OK button.
 * onViewCreated registers the relative views, fills the title and attaches the click listener; the
 * OK click, also reached through back, runs the close animation from
 * SuccessfulDeleteCardAnimationManager and then replaces the navigation stack with the settings
 * screen.
 */
package com.ralmedor.settings.card.successful_delete_card

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentSuccessfulDeleteCardBinding
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class SuccessfulDeleteCardFragment :
    NewBaseAnimationFragment<SuccessfulDeleteCardViewModel, FragmentSuccessfulDeleteCardBinding, SuccessfulDeleteCardAnimationManager>() {

    companion object {
        fun newInstance() = SuccessfulDeleteCardFragment()
    }

    override val animationManager = SuccessfulDeleteCardAnimationManager()
    override val viewModel: SuccessfulDeleteCardViewModel by viewModel()
    override val layoutId = R.layout.fragment_successful_delete_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupView()
        setupListeners()
    }

    override fun onBackPressed(): Boolean {
        // performClick returns true when a click listener is set, which setupListeners always
        // does, so back is consumed and behaves like OK.
        return binding.btnOk.performClick()
    }

    private fun setupRelativeViews() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupView() {
        // The word from successful_delete_card_title_deleted gets a dark background span and a
        // white text span and is passed into the title resource as its argument.
        binding.tvTitleTop.text = stringProvider.getSpanString(
            R.string.successful_delete_card_title,
            stringProvider.getString(R.string.successful_delete_card_title_deleted)
                .applySpan(
                    arrayOf(
                        BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                        ForegroundColorSpan(colorProvider.getColor(R.color.white_FFFFFF))
                    )
                )
        )
    }

    private fun setupListeners() {
        binding.btnOk.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes the check.
            private var lastTime = 0L

            // Ignores repeated clicks within 800 ms
            override fun onClick(view: View) {
                // Example: a click at t passes, a second at t+500 ms is ignored, one at t+900 ms
                // runs again.
                if ((Instant.now().toEpochMilli() - lastTime > 800L)) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.settingsScreens.settings())
                    }
                }
            }
        })
    }
}
