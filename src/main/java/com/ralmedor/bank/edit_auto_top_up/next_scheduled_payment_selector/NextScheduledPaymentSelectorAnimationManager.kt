/*
 * Runs the enter and exit fades for the next-scheduled-payment selector screen on the binding from
 * the base manager. Opening fades in the payment date, then the cancel label, then the confirm
 * button together with its bottom background. Closing fades out all of the root's children at once
 * and then calls the callback.
 */
package com.ralmedor.bank.edit_auto_top_up.next_scheduled_payment_selector

import com.ralmedor.bank.databinding.FragmentNextScheduledPaymentSelectorBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class NextScheduledPaymentSelectorAnimationManager : NewBaseAnimationManager<FragmentNextScheduledPaymentSelectorBinding>() {

    override fun onOpen() {
        val paymentDateAnimator = binding.tvPaymentDate.fadeIn {
            duration = 200
        }

        val cancelAnimator = binding.tvCancel.fadeIn {
            duration = 200
        }

        // Each fade lasts 200 ms, so the three steps take about 600 ms in total.
        animateSequential(
            paymentDateAnimator,
            cancelAnimator,
            animateTogether(
                binding.btnConfirm.fadeIn {
                    duration = 200
                },
                binding.vBackgroundBottomBtn.fadeIn {
                    duration = 200
                },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {

        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 400
                }
            }
        ) {
            // The callback runs from the end listener, so the caller's next step waits until the
            // 400 ms fade-out finishes.
            onEnd = {
                callback()
            }
        }.start()
    }
}
