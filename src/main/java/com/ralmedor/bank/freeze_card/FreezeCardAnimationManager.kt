/*
 * Runs the fade animations that bring the freeze-card screen's views in and out. On open, the
 * cancel text, the title, and then the button with the bottom background as one group are handed
 * in that order to animateSequential. Each fade lasts 200 ms. On close, the root's children fade
 * out together, and the caller's callback runs only when that group ends.
 */
package com.ralmedor.bank.freeze_card

import com.ralmedor.bank.databinding.FragmentFreezeCardBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class FreezeCardAnimationManager : NewBaseAnimationManager<FragmentFreezeCardBinding>() {

    override fun onOpen() {
        arrayOf(
            binding.tvCancel.fadeIn {
                duration = 200L
            },
            binding.tvTitle.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.btnFreezeCard.fadeIn {
                    duration = 200L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200L
                },
            ),
        ).also {
            animateSequential(*it).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        arrayOf(
           binding.root.applyAnimationForChildren {
               fadeOut {
                   duration = 200L
               }
           }
        ).also {
            animateTogether(*it) {
                // The callback is deferred to onEnd, so callers such as the fragment's cancel
                // handler act only after the fade-out has finished.
                onEnd = {
                    callback()
                }
            }.start()
        }
    }
}
