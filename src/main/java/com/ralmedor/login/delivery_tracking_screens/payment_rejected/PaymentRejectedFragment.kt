/*
 * Hosts the payment-rejected screen. It injects its view model through Koin and hands its own
 * animation manager to the base fragment. On view creation it disables back navigation, registers
 * the top and bottom relative views with the base class, and wires two buttons. One button makes
 * the chat screen the new root, and the other navigates to the custom bundle screen in Add mode.
 * Each button ignores repeated taps using its own timestamp.
 */
package com.ralmedor.login.delivery_tracking_screens.payment_rejected

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.NewBaseAnimationFragment
import com.ralmedor.login.R
import com.ralmedor.login.databinding.DeliveryStatusPaymentRejectedBinding
import com.ralmedor.models.sealeds.BundleSelectingState
import org.koin.android.ext.android.inject
import org.threeten.bp.Instant

class PaymentRejectedFragment : NewBaseAnimationFragment<PaymentRejectedViewModel, DeliveryStatusPaymentRejectedBinding, PaymentRejectedAnimationManager>() {
    

    override val layoutId: Int = R.layout.delivery_status_payment_rejected

    override val viewModel: PaymentRejectedViewModel by inject()

    override val animationManager = PaymentRejectedAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableBackNav()
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        setTopRelativeView(binding.topRelativeView)
        setBottomRelativeView(binding.bottomRelativeView)
    }

    private fun setupListeners() {
        // Clicks within 800 ms of the last handled one are ignored
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            // Starting at 0 means the first tap always passes the check, since current epoch
            // milliseconds are far above 800.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: if a tap was handled at 1000 ms, a tap at 1700 gives 700 and is
                // ignored, while a tap at 1801 gives 801 and is handled.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Unlike the other button, this one uses newRootScreen rather than navigateTo.
                    appRouter.newRootScreen(screenList.chatScreens.chat())
                }
            }
        })
        binding.btnOrderSimAgain.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own lastTime, so a tap on one button never blocks the other
            // button.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    appRouter.navigateTo(screenList.orderScreens.customBundle(BundleSelectingState.Add))
                }
            }
        })
    }

    companion object {
        fun newInstance() = PaymentRejectedFragment()
    }
}
