/*
 * Runs the opening and closing animations for the views in FragmentTopUpSuccessBinding. Opening
 * plays three timed steps in order, and closing fades the root's children while collapsing the
 * highlight, then calls back.
 */
package com.ralmedor.telecom.success_screen

import com.ralmedor.base.animation.custom_animations.collapse
import com.ralmedor.base.animation.custom_animations.expand
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentTopUpSuccessBinding

class SuccessAnimationManager : NewBaseAnimationManager<FragmentTopUpSuccessBinding>() {

    override fun onOpen() {
        with(binding) {
            // Posting defers the animation to the root view's message queue, so it starts after
            // the current UI work rather than inside onOpen.
            root.post {
                animateSequential(
                    // Animate logo and title first
                    animateTogether(
                        ivLogo.fadeIn { duration = 200 },
                        tvHighlightedTitle.fadeIn { duration = 200 },
                        tvTitle.fadeIn { duration = 200 },
                        tvTitleAfterHighlighted.fadeIn { duration = 200 },
                        vTopTitleTextHighlight.expand {
                            duration = 200
                            fadeIn = true
                        }
                    ),
                    // Then the continue button
                    btnContinue.fadeIn { duration = 200 },
                    // Show checkmark at the end
                    ivCheckmark.fadeIn { duration = 200 }

                ) {
                    // Touch is blocked while the sequence runs. With three 200 ms steps, the
                    // screen ignores taps for about 600 ms, so the button cannot be pressed
                    // mid-fade.
                    onStart = ::makeScreenUnTouchable
                    onEnd = ::makeScreenTouchable
                }.start()
            }
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            },
            binding.vTopTitleTextHighlight.collapse {
                duration = 200
            }
        ) {
            // The caller's callback fires only after both 200 ms animations finish.
            onEnd = callback
        }.start()
    }
}
