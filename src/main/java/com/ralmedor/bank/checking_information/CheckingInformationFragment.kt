/*
 * Shows a screen after an identity check with normal back navigation turned off. It sends one
 * analytics event when the view is created. The "come back later" button and the back key both
 * lead to the same click handler. That handler throttles clicks, sends another event, plays the
 * close animation and then makes the bank screen the new navigation root.
 */
package com.ralmedor.bank.checking_information

import android.os.Bundle
import android.view.View
import com.ralmedor.analytics.Analytics
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentCheckingInformationBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class CheckingInformationFragment : NewBaseAnimationFragment<CheckingInformationViewModel,
        FragmentCheckingInformationBinding, CheckingInformationAnimationManager>() {

    companion object {
        fun newInstance(): CheckingInformationFragment {
            return CheckingInformationFragment()
        }
    }

    override var animationManager = CheckingInformationAnimationManager()
    override val viewModel: CheckingInformationViewModel by viewModel()
    override val layoutId = R.layout.fragment_checking_information

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupListeners()
        Analytics.sendAppsFlyerEvent("page_confirm_id_check_success_waiting")
    }

    override fun onBackPressed(): Boolean {
        // The back key runs the button's click, so it follows the same throttle, analytics and
        // close-animation path; the result is whatever performClick returns.
        return binding.tvComeBackLater.performClick()
    }

    override fun setupBinding(binding: FragmentCheckingInformationBinding) {
        binding.viewModel = viewModel
    }

    private fun setupListeners() {
        binding.tvComeBackLater.setOnClickListener(object : View.OnClickListener {
            // Each listener instance keeps its own time, starting at 0, so the first click always
            // passes.
            private var lastTime: Long = 0
            override fun onClick(view: View) {
                // Ignore repeated clicks within 800 ms
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // Only accepted clicks update the time: with a click at 1000 ms, one at 1500
                    // is ignored (gap 500) and one at 1900 passes (gap 900).
                    lastTime = Instant.now().toEpochMilli()
                    Analytics.sendAppsFlyerEvent("click_confirm_id_check_success_waiting_back")
                    animationManager.onClose {
                        // The root screen is replaced only inside the onClose callback, so
                        // navigation happens when the animation manager calls it.
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
    }

}
