/*
 * Shows a payment-rejected screen whose two buttons both play a closing animation and then
 * navigate away. newInstance stores an optional back screen, and onViewCreated passes the top and
 * bottom views to the base animation class before wiring the listeners. A shared isClosing flag
 * lets only the first tap take effect. When the animation finishes, the router returns to
 * backScreen if one was given and exits otherwise.
 */
package com.ralmedor.login.error_screens.payment_rejected

import android.os.Bundle
import android.view.View
import com.ralmedor.base.base.BaseAnimationFragment
import com.ralmedor.base.navigation.Screen
import com.ralmedor.login.R
import kotlinx.android.synthetic.main.fragment_payment_rejected.*

class PaymentRejectedFragment: BaseAnimationFragment<PaymentRejectedAnimationManger>() {

    companion object {
        /**
         * The default null backScreen makes the close path call appRouter.exit() instead of
         * backTo.
         */
        fun newInstance(backScreen: Screen? = null): PaymentRejectedFragment {
            val fragment = PaymentRejectedFragment()
            fragment.backScreen = backScreen
            return fragment
        }
    }

    private var backScreen: Screen? = null
    // Set by the first tap on either button and never reset, so later taps during or after the
    // closing animation do nothing.
    private var isClosing = false

    override val layoutId = R.layout.fragment_payment_rejected
    override val animationManager = PaymentRejectedAnimationManger()

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }
    //endregion

    //region setupViews
    private fun setupRelativeView() {
        // Uses requireView(), so it must run after the view exists, as it does from onViewCreated.
        super.setTopRelativeView(requireView().findViewById(R.id.topRelativeView))
        super.setBottomRelativeView(requireView().findViewById(R.id.bottomRelativeView))
    }

    private fun setupListeners() {
        btnTryAgain.setOnClickListener {
            if (isClosing) return@setOnClickListener
            isClosing = true
            animationManager.onClose {
                // Runs when the closing animation ends. For example, newInstance(someScreen) goes
                // back to someScreen, while newInstance() exits.
                backScreen?.let { appRouter.backTo(it) } ?: appRouter.exit()
            }
        }
        // Same close path as btnTryAgain. The shared isClosing guard stops the two buttons from
        // both starting it.
        tvBack.setOnClickListener {
            if (isClosing) return@setOnClickListener
            isClosing = true
            animationManager.onClose {
                backScreen?.let { appRouter.backTo(it) } ?: appRouter.exit()
            }
        }
    }
    //endregion
}
