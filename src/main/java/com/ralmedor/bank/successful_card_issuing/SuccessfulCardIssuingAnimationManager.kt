/*
 * Drives the open and close animations on the card-issuing success screen's binding. onOpen fades
 * views in through a chain of stages, and onClose fades out the root's children together. onClose
 * takes a callback, so the caller's closing step can follow the animation rather than run
 * alongside it.
 */
package com.ralmedor.bank.successful_card_issuing

import com.ralmedor.bank.databinding.FragmentSuccessfulCardIssuingBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulCardIssuingAnimationManager : NewBaseAnimationManager<FragmentSuccessfulCardIssuingBinding>() {
    override fun onOpen() {
        // The stages run in order: logo and top title together, then the check mark, then the
        // button and bottom background together. At 200 per stage, that adds up to 600 across the
        // three stages.
        animateSequential(
            animateTogether(
                binding.ivLogo.fadeIn {
                    duration = 200
                },
                binding.tvTitleTop.fadeIn {
                    duration = 200
                },
            ),
            binding.ivCheckMark.fadeIn {
                duration = 200
            },
            animateTogether(
                binding.btnThanks.fadeIn {
                    duration = 200
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200
                },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ) {
            // The callback is tied to onEnd, so it fires only after the fade-out finishes, not
            // when the animation starts.
            onEnd = {
                callback()
            }
        }.start()
    }

    companion object {
        const val START_SPAN = 32
        const val END_SPAN = 52
    }
}
