/*
 * Runs the entry and exit fades of the incorrect-card-number screen on the views of the binding it
 * is given. On open, the cancel text fades in first, then the title, and then the try-again button
 * and the bottom background fade in together. On close, every child of the root fades out at once,
 * and the caller's callback is attached to the end of that group.
 */
package com.ralmedor.bank.incorrect_card_number

import com.ralmedor.bank.databinding.FragmentIncorrectCardNumberBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class IncorrectCardNumberAnimationManager : NewBaseAnimationManager<FragmentIncorrectCardNumberBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.tvCancel.fadeIn {
                duration = 200L
            },
            binding.tvTitle.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.btnTryAgain.fadeIn {
                    duration = 200L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200L
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ) {
            setOnEnd(callback)
        }.start()
    }
}
