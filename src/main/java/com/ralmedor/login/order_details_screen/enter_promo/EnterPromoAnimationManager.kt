/*
 * Fades the enter-promo screen in on open and out on close, each over 200 ms. Touches stay blocked
 * until the fade-in ends, and the close callback waits for the fade-out.
 */
package com.ralmedor.login.order_details_screen.enter_promo

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentEnterPromoBinding

class EnterPromoAnimationManager : NewBaseAnimationManager<FragmentEnterPromoBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()

        // Posting to the root defers the fade-in until the root's queued work, such as layout, has
        // run.
        binding.root.post {
            val fadeInAnimator = binding.root.applyAnimationForChildren {
                fadeIn { duration = 200L }
            }

            animateTogether(fadeInAnimator) {
                onEnd = {
                    makeScreenTouchable()
                }
            }.start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        val animator = binding.root.applyAnimationForChildren {
            fadeOut { duration = 200L }
        }

        animateTogether(animator) {
            // The callback waits for the fade-out to end, so the fade-out finishes before the
            // caller acts.
            onEnd = {
                callback()
            }
        }.start()
    }
}
