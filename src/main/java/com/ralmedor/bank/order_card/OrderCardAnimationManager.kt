/*
 * Runs the order-card screen's entry and exit fades on the bound views. On open, the header views
 * fade in first, then the bottom button and its background. On close, one combined fade-out runs
 * and the caller's callback fires after it.
 */
package com.ralmedor.bank.order_card

import com.ralmedor.bank.databinding.FragmentOrderCardBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class OrderCardAnimationManager : NewBaseAnimationManager<FragmentOrderCardBinding>() {
    override fun onOpen() {
        // The outer sequence starts the bottom pair only after the header trio's 200 ms fades
        // finish, so the entry takes about 400 ms.
        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn {
                    duration = 200L
                },
                binding.tvCancel.fadeIn {
                    duration = 200L
                },
                binding.tvTitleTop.fadeIn {
                    duration = 200L
                }
            ),
            animateTogether(
                binding.btnBottom.fadeIn {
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
            // The callback runs only when the fade-out ends, not when onClose returns.
            onEnd = {
                callback()
            }
        }.start()
    }
}
