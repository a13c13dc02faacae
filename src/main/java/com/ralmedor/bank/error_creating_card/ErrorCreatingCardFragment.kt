/*
 * Shows the error screen for a failed card creation, built on the base animation fragment with its
 * own view model, binding and animation manager. Once the view exists, it assigns the binding's
 * top and bottom views to inherited fields, then attaches three click handlers. Each handler first
 * plays the manager's close animation and navigates only in its callback, going to the bank
 * screen, the chat screen, or out of this screen.
 */
package com.ralmedor.bank.error_creating_card

import android.os.Bundle
import android.view.View
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentErrorCreatingCardBinding
import com.ralmedor.base.base.NewBaseAnimationFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.Instant

class ErrorCreatingCardFragment:
    NewBaseAnimationFragment<
            ErrorCreatingCardViewModel,
            FragmentErrorCreatingCardBinding,
            ErrorCreatingCardAnimationManager>()
{
    companion object {
        fun newInstance() = ErrorCreatingCardFragment()
    }

    override val animationManager = ErrorCreatingCardAnimationManager()

    override val viewModel by viewModel<ErrorCreatingCardViewModel>()
    override val layoutId: Int = R.layout.fragment_error_creating_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRelativeViews()
        setupListeners()
    }

    // Each listener ignores clicks that come within 800 ms of the last accepted one
    private fun setupListeners() {
        binding.tvCancel.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp, so a tap on one button does not block a tap
            // on another.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Starting from 0, the first tap always passes; after a tap at time t, a tap at
                // t+500 is dropped and one at t+801 is accepted.
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    // The time is stored before the close animation starts, so repeat taps during
                    // the animation are also filtered for 800 ms.
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.bankScreens.bank())
                    }
                }
            }
        })
        binding.btnContactSupport.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        appRouter.newRootScreen(screenList.chatScreens.chat())
                    }
                }
            }
        })
        binding.btnTryAgain.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    animationManager.onClose {
                        // Unlike the other two buttons, this one sets no new root screen but calls
                        // exit on the router.
                        appRouter.exit()
                    }
                }
            }
        })
    }

    private fun setupRelativeViews() {
        topRelativeView = binding.topRelativeView
        bottomRelativeView = binding.bottomRelativeView
    }


}
