/*
 * Shows a screen with a cancel action and a verify action, and each one fades the screen out
 * before routing. Cancel makes the telecom screen the new root. Verify pushes the personal data
 * clarification screen. Back presses reuse the cancel click, so they share its throttle and its
 * close animation.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.tier1.verify

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentOptOutTier1VerifyBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class OptOutTier1VerifyFragment : NewBaseAnimationFragment<OptOutTier1VerifyViewModel, FragmentOptOutTier1VerifyBinding, OptOutTier1VerifyAnimationManager>() {

    companion object {
        fun newInstance(): OptOutTier1VerifyFragment {
            return OptOutTier1VerifyFragment()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_opt_out_tier1_verify

    override val viewModel: OptOutTier1VerifyViewModel by viewModel()

    override val animationManager = OptOutTier1VerifyAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBottomRelativeView(binding.bottomRelativeView)

        setupListeners()
    }

    private fun setupListeners() {
        with(binding) {
            // Clicks are ignored until delayMs has passed since the last accepted one
            tvCancel.setOnClickListener(object : View.OnClickListener {
                // Starting at 0 lets the first click through, because current epoch millis is far
                // beyond 800.
                var lastTime = 0L
                val delayMs = 800L

                override fun onClick(v: View) {
                    // Only an accepted click updates lastTime. For example, a click at 1000
                    // passes, one at 1700 (gap 700) is dropped, and one at 1900 passes.
                    if (Instant.now().toEpochMilli() - lastTime <= delayMs) return
                    lastTime = Instant.now().toEpochMilli()

                    animationManager.animateClose {
                        appRouter.newRootScreen(screenList.telecomScreens.telecom())
                    }
                }
            })

            // This listener has its own lastTime, so cancel clicks don't throttle verify.
            tvVerifyId.setOnClickListener(object : View.OnClickListener {
                var lastTime = 0L
                val delayMs = 800L

                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime <= delayMs) return
                    lastTime = Instant.now().toEpochMilli()

                    animationManager.animateClose {
                        appRouter.navigateTo(screenList.bankScreens.personalDataClarification())
                    }
                }
            })
        }
    }

    /**
     * Returning true consumes the back press, and routing it through the cancel listener applies
     * the same 800 ms throttle.
     */
    override fun onBackPressed(): Boolean {
        binding.tvCancel.performClick()

        return true
    }
}
