/*
 * Shows an end screen whose only action is a support button. On view creation it logs an Amplitude
 * event, hands the top and bottom layout views to the base fragment, then wires the button. A tap
 * runs the close animation, and its callback replaces the navigation stack with the telecom
 * screen.
 */
package com.ralmedor.bank.registration.less_then_eighteen

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentLessThenEighteenBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class LessThanEighteenFragment : NewBaseAnimationFragment<LessThanEighteenViewModel, FragmentLessThenEighteenBinding, LessThanEighteenAnimationManager>() {

    override val viewModel: LessThanEighteenViewModel by viewModel()
    override var animationManager: LessThanEighteenAnimationManager = LessThanEighteenAnimationManager()
    override val layoutId: Int = R.layout.fragment_less_then_eighteen

    companion object {
        fun newInstance(): LessThanEighteenFragment = LessThanEighteenFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so if the view is recreated the event is sent again.
        Analytics.sendAmplitudeEvent("fn_s_DoB_invalid_error")
        setupRelativeView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            // This field lives in the anonymous listener, so the throttle belongs to this button
            // alone. It starts at 0, so the first tap always passes the check.
            var lastTime: Long = 0
            override fun onClick(view: View) {
                // Ignore repeated taps within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    // The time is stored before the animation starts, so taps during the close are
                    // dropped. For example, a tap at t+500 is ignored, while one at t+900 is
                    // accepted.
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                    }
                }
            }
        })
    }

    private fun setupRelativeView() {
        binding.apply {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }
}
