/*
 * Drives the card SIM offer screen's entry and exit animations through the base manager's binding:
 * on open, views fade in in stages, and on close every child of the root fades out before a
 * caller-supplied callback runs.
 */
package com.ralmedor.login.card_sim_offer

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentCardSimOfferBinding

class CardSimOfferAnimationManager: NewBaseAnimationManager<FragmentCardSimOfferBinding>() {
    override fun onOpen() {
        // Plays the three single fades one after another, then the grouped fades together, so at
        // 200 ms each the entry takes about 800 ms.
        animateSequential(
            binding.ivCard.fadeIn {
                duration = 200L
            },
            binding.btnSkip.fadeIn {
                duration = 200L
            },
            binding.tvTitle.fadeIn {
                duration = 200L
            },
            animateTogether(
                binding.tvCardTitle.fadeIn {
                    duration = 200L
                },
                binding.tvCardDescription.fadeIn {
                    duration = 200L
                },
                binding.ivCard.fadeIn {
                    duration = 200L
                },
                binding.btnNext.fadeIn {
                    duration = 200L
                },
                binding.nbvCard.fadeIn {
                    duration = 200L
                },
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
            // The callback fires only once the fade-out has ended, so the caller acts after the
            // views are hidden.
            onEnd = callback
        }.start()
    }
}
