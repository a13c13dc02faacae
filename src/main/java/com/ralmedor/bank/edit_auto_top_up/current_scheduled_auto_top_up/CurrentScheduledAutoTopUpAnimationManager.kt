/*
 * Runs the screen's entry and exit animations on the views of its bound layout. On open, named
 * views fade in a step at a time. On close, every child of the root fades out together, and the
 * caller's callback runs after that.
 */
package com.ralmedor.bank.edit_auto_top_up.current_scheduled_auto_top_up

import com.ralmedor.bank.databinding.FragmentCurrentScheduledAutoTopUpBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class CurrentScheduledAutoTopUpAnimationManager : NewBaseAnimationManager<FragmentCurrentScheduledAutoTopUpBinding>() {
    override fun onOpen() {
        // First the back and all-parameters views fade in together, then the title, then the
        // amount. With duration 200 per step, the three steps add up to 600.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn {
                    duration = 200
                },
                binding.tvAllParameters.fadeIn {
                    duration = 200
                }
            ),
            binding.tvTitle.fadeIn {
                duration = 200
            },
            binding.tvAmount.fadeIn {
                duration = 200
            }

        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // The whole root is faded through its children, so this needs no change when views are
        // added to the layout.
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ) {
            // The callback waits for the end of the fade-out, so any closing work happens only
            // after the children are hidden.
            onEnd = {
                callback.invoke()
            }
        }.start()
    }
}
