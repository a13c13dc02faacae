/*
 * Shows a screen with three exits, each of which plays the close animation of its animation
 * manager and then asks the router to set a new root screen: chat, the bank screen, or the cards
 * list. After the base setup, onViewCreated stores the binding's top and bottom views in inherited
 * properties and then attaches the click listeners.
 */
package com.ralmedor.bank.error_added_gpay

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorAddedGpayBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorAddedGpayFragment :
    NewBaseAnimationFragment<ErrorAddedGpayViewModel, FragmentErrorAddedGpayBinding, ErrorAddedGpayAnimationManager>() {

    companion object {
        fun newInstance() = ErrorAddedGpayFragment()
    }

    override val layoutId: Int = R.layout.fragment_error_added_gpay
    override val animationManager: ErrorAddedGpayAnimationManager = ErrorAddedGpayAnimationManager()
    /**
     * Obtained through Koin's viewModel delegate, so it is created lazily on first access.
     */
    override val viewModel: ErrorAddedGpayViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeView()
        setupListeners()
    }

    private fun setupRelativeView() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }

    // Each listener ignores repeated taps that come within 800 ms of the last accepted one
    private fun setupListeners() {
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap always passes; with a tap accepted at t, one at t+500
            // is dropped and one at t+900 runs.
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    // Navigation is passed as the onClose callback instead of running right away.
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.chatScreens.chat())
                    }
                }
            }
        })
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so taps on different buttons are not
            // throttled against each other.
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
        binding.btnTryAgain.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(v: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.yourCards())
                    }
                }
            }
        })
    }
}
