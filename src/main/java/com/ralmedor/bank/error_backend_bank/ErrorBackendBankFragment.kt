/*
 * This is the error screen, with a retry action and a cancel action. It gets its view model from
 * Koin and builds the layout through the base fragment. After the view is created, it passes the
 * layout's two relative views to the base class and attaches throttled click listeners. Retry
 * plays the close animation and then exits the current screen. Cancel plays the close animation
 * and then resets navigation to the bank root screen.
 */
package com.ralmedor.bank.error_backend_bank

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorBackendBankBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorBackendBankFragment : NewBaseAnimationFragment<ErrorBackendBankViewModel, FragmentErrorBackendBankBinding, ErrorBackendBankAnimationManager>() {

    override val animationManager = ErrorBackendBankAnimationManager()

    override val viewModel: ErrorBackendBankViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_error_backend_bank

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }

    private fun setupRelativeViews() {
        with(binding) {
            setTopRelativeView(topRelativeView)
            setBottomRelativeView(bottomRelativeView)
        }
    }

    private fun setupListeners() {
        with(binding) {
            // Each listener wraps its own throttle, so retry and cancel are rate-limited
            // separately.
            btnTryAgain.setOnClickListener(throttledClickListener {
                animationManager.onClose {
                    // The exit runs only from the close animation's end callback.
                    appRouter.exit()
                }
            })
            tvCancel.setOnClickListener(throttledClickListener {
                animationManager.onClose {
                    // This replaces the navigation stack with the bank screen, instead of stepping
                    // back one screen like retry does.
                    appRouter.newRootScreen(screenList.bankScreens.bank())
                }
            })
        }
    }

    // Ignores clicks that come within 800 ms of the last accepted one
    private fun throttledClickListener(action: () -> Unit): View.OnClickListener =
        object : View.OnClickListener {
            // The start value of 0 lets the first click through, because the current epoch time is
            // far more than 800 ms.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // The check is strict. With a click accepted at 1000, a click at 1700 gives 700
                // and is ignored, a click at 1800 gives exactly 800 and is ignored, and a click at
                // 1801 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        }

    companion object {
        /**
         * This creates a screen with no arguments.
         */
        fun newInstance() = ErrorBackendBankFragment()
    }

}
