/*
 * Shows the payment-rejected screen with a try-again button and a back link. Once the view exists,
 * it hands its top and bottom containers to the inherited fields and then wires the buttons.
 * Try-again plays the animation manager's close sequence and, in that sequence's callback, makes
 * the bank screen the new root, while back exits through the router.
 */
package com.ralmedor.login.error_screens.payment_rejected_try_again

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.login.R

class PaymentRejectedTryAgainFragment :
    BaseAnimationFragment<PaymentRejectedTryAgainAnimationManager>() {

    override val layoutId: Int = R.layout.fragment_payment_rejected_try_again
    override val animationManager: PaymentRejectedTryAgainAnimationManager =
        PaymentRejectedTryAgainAnimationManager()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    /**
     * Fills the base class's topRelativeView and bottomRelativeView from this layout, and
     * requireView is valid here because this runs from onViewCreated.
     */
    private fun setupRelativeView() {
        topRelativeView = requireView().findViewById(R.id.topRelativeView)
        bottomRelativeView = requireView().findViewById(R.id.bottomRelativeView)
    }

    private fun setupListeners() {
        requireView().findViewById<TextView>(R.id.btnTryAgain).setOnClickListener {
            // Navigation waits in the onClose callback, so the screen changes after the close
            // sequence rather than during it.
            animationManager.onClose {
                // newRootScreen starts the navigation chain afresh at the bank screen instead of
                // stacking it on top of this one.
                appRouter.newRootScreen(screenList.bankScreens.bank())
            }
        }

        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener {
            appRouter.exit()
        }
    }

    companion object {
        fun newInstance(): PaymentRejectedTryAgainFragment {
            return PaymentRejectedTryAgainFragment()
        }
    }
}
