/*
 * Shows a screen whose title highlights one important phrase inside a longer message, fades it in,
 * and offers two buttons. Back leaves through the router, while contact support hands the view
 * model's update to the animation manager's close callback. The view model comes from Koin, and
 * the top and bottom views get margins from the system insets.
 */
package com.ralmedor.settings.free_bundle_renewal.disable

import android.os.Bundle
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.base.extensions.updateMargin
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentFreeBundleDisableBinding
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class FreeBundleRenewalDisableFragment :
    NewBaseAnimationFragment<FreeBundleRenewalDisableFragmentViewModel, FragmentFreeBundleDisableBinding, FreeBundleRenewalDisableAnimationManager>() {

    override val layoutId = R.layout.fragment_free_bundle_disable

    override val viewModel by viewModel<FreeBundleRenewalDisableFragmentViewModel>()

    override val animationManager = FreeBundleRenewalDisableAnimationManager()

    /**
     * Sets the relative views first, then the title text and fade-in, then the click listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        initViews()
        setupListeners()
    }

    /**
     * Passes the binding's top and bottom views to the base class fields.
     */
    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    override fun setupInsets(statusBarSize: Int, navigationBarSize: Int, keyboardSize: Int) {
        // Posting to the root lets the height check run after the current layout pass.
        binding.root.post {
            var newNavigationBarSize = navigationBarSize
            activityRootViewProvider?.let {
                // When the activity root is shorter than the screen, the bottom margin is 0
                // instead of the navigation bar size; with no provider, the given size is kept.
                if (it.rootHeight < dimensionProvider.getScreenHeight()) {
                    newNavigationBarSize = 0
                }
            }
            binding.topRelativeView.updateMargin(top = statusBarSize)
            binding.bottomRelativeView.updateMargin(bottom = newNavigationBarSize)
        }
    }

    /**
     * performClick returns true only when tvBack has a listener, so back goes through the same
     * throttle and router exit.
     */
    override fun onBackPressed(): Boolean = with(binding) {
        tvBack.performClick()
    }

    private fun initViews() {
        with(binding) {
            // The important phrase gets red background and dark foreground spans, then
            // SpanFormatter places it into the main string.
            tvTitle.text = SpanFormatter.format(
                stringProvider.getString(R.string.free_bundle_renewal_disable),
                stringProvider.getString(R.string.free_bundle_renewal_disable_important).applySpan(
                    BackgroundColorSpan(colorProvider.getColor(R.color.red_FB564B)),
                    ForegroundColorSpan(colorProvider.getColor(R.color.black_23262C))
                )
            )
        }
        animationManager.fadeIn()
    }

    private fun setupListeners() {
        with(binding) {
            // Clicks within 800 ms of the last accepted one are ignored
            tvBack.setOnClickListener(object : View.OnClickListener {
                // Starting at 0 lets the first click always pass, and each listener keeps its own
                // time, so the two buttons are throttled separately.
                private var lastTime = 0L
                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        appRouter.exit()
                    }
                }
            })
            tvContactSupport.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        // The view model call is given to onClose as its callback rather than made
                        // directly.
                        animationManager.onClose {
                            viewModel.updateFreeTelecomEnabled()
                        }
                    }
                }
            })
        }
    }

    companion object {
        fun newInstance() = FreeBundleRenewalDisableFragment()
    }
}
