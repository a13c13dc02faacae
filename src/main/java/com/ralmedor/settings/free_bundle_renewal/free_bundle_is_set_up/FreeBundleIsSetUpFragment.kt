/*
 * Shows the confirmation screen for a set-up free bundle. On view creation it styles the title
 * with highlighted span text and calls disableBackNav. It then passes the top and bottom
 * containers to the base animation fragment and wires the bottom button. A tap runs the animation
 * manager's close step, which navigates to the telecom screen as a new root. Insets are applied
 * inside a posted block, where the root height is compared with the screen height.
 */
package com.ralmedor.settings.free_bundle_renewal.free_bundle_is_set_up

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentFreeBundleIsSetUpBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FreeBundleIsSetUpFragment :
    NewBaseAnimationFragment<FreeBundleIsSetUpViewModel, FragmentFreeBundleIsSetUpBinding, FreeBundleIsSetUpAnimationManager>() {

    companion object {
        fun newInstance() = FreeBundleIsSetUpFragment()
    }

    override val animationManager = FreeBundleIsSetUpAnimationManager()

    override val viewModel: FreeBundleIsSetUpViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_free_bundle_is_set_up

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        disableBackNav()
        setupRelativeViews()
        setupListeners()
    }

    private fun setupView() {
        // The span string gets a dark background and green foreground through applySpan, then is
        // passed with the title format string to SpanFormatter.format.
        binding.tvTitleTop.text = SpanFormatter.format(
            stringProvider.getString(R.string.free_bundle_activated_title_format),
            stringProvider.getString(R.string.free_bundle_activated_title_span).applySpan(
                BackgroundColorSpan(colorProvider.getColor(R.color.black_23262C)),
                ForegroundColorSpan(colorProvider.getColor(R.color.green_00FFD1))
            )
        )
    }

    private fun setupListeners() {
        // Ignores repeated clicks arriving within 800 ms of the last handled one
        binding.tvBottomButton.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first click always passes, because the current epoch millis far
            // exceed 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // Only handled clicks update the stamp. With taps every 500 ms, the first tap
                    // is handled, the one at +500 is dropped, and the one at +1000 is handled
                    // because 1000 > 800.
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Runs as the callback given to onClose, replacing the navigation stack
                        // with the telecom screen.
                        appRouter.newRootScreen(
                            screenList.telecomScreens.telecom()
                        )
                    }
                }
            }
        })
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        var bottomHeight = navigationBarSize
        // bottomHeight is captured and may be changed inside this deferred block before both
        // margins are applied.
        binding.root.post {
            val rootHeight = activityRootViewProvider?.rootHeight
            // A null rootHeight falls back to the screen height, so the check fails and the
            // navigation bar margin stays. A root of 2000 against a 2340 screen sets the bottom
            // margin to 0.
            if (
                (rootHeight ?: dimensionProvider.getScreenHeight()) <
                dimensionProvider.getScreenHeight()
            ) {
                bottomHeight = 0
            }
            binding.topRelativeView.updateMargin(
                top = statusBarSize
            )
            binding.bottomRelativeView.updateMargin(
                bottom = bottomHeight
            )
        }
    }
}
