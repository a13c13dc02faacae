/*
 * Runs the fade animations for this screen's binding. On open, its views fade in stage by stage.
 * On close, the root's children fade out, and then the caller's callback runs.
 */
package com.ralmedor.bank.tier_one_three_unreachable

import com.ralmedor.bank.databinding.FragmentTierOneThreeUnreachableBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class TierOneThreeUnreachableAnimationManager :
    NewBaseAnimationManager<FragmentTierOneThreeUnreachableBinding>() {

    override fun onOpen() {
        // The stages run in order: back and close together, then the title, then the increase
        // button. At 200 ms each, that is three steps, about 600 ms.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn {
                    duration = 200
                },
                binding.tvClose.fadeIn {
                    duration = 200
                }
            ),
            binding.tvTitleTop.fadeIn {
                duration = 200
            },
            binding.btnIncrease.fadeIn {
                duration = 200
            }
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateSequential(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        ) {
            // The callback runs only from onEnd, so the caller's close work waits until the
            // fade-out finishes.
            onEnd = {
                callback()
            }
        }.start()
    }

}
