/*
 * Hosts an opt-out screen with the Koin view model and the animation manager supplied as
 * base-class overrides. Both buttons play the close fade and then replace the root screen through
 * appRouter: cancel goes to the telecom screen and next goes to the bank screen. The back button
 * reuses the cancel path.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.open_bank

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.telecom.R
import com.ralmedor.telecom.databinding.FragmentOptOutOpenBankBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class OptOutOpenBankFragment :
    NewBaseAnimationFragment<OptOutOpenBankViewModel, FragmentOptOutOpenBankBinding, OptOutOpenBankAnimationManager>() {
        
    companion object {
        fun newInstance() = OptOutOpenBankFragment()
    }

    override val layoutId: Int = R.layout.fragment_opt_out_open_bank
    override val animationManager: OptOutOpenBankAnimationManager = OptOutOpenBankAnimationManager()
    override val viewModel: OptOutOpenBankViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setBottomRelativeView(binding.bottomRelativeView)

        setupListeners()
    }

    private fun setupListeners() {
        // Throttling stops repeated taps from starting several close animations and root switches.
        binding.tvCancel.throttleClick {
            animationManager.animateClose {
                appRouter.newRootScreen(screenList.telecomScreens.telecom())
            }
        }
        binding.tvNext.throttleClick {
            animationManager.animateClose {
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
        }
    }

    // Ignores clicks that arrive within delayMs of the last accepted one.
    private fun View.throttleClick(delayMs: Long = 800L, action: () -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            // lastTime belongs to each listener and starts at 0, so the first tap always passes.
            // After a tap is accepted at t, a tap at t+500 is dropped and one at t+900 runs,
            // because the check uses a strict >.
            private var lastTime: Long = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    override fun onBackPressed(): Boolean {
        // The back press goes through the throttled cancel listener, so it gets the same fade-out
        // and telecom navigation.
        binding.tvCancel.performClick()
        return true
    }
}
