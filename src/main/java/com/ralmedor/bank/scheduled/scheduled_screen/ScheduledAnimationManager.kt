/*
 * Runs the scheduled screen's enter and exit animations on the views of FragmentScheduledBinding.
 * On open, views fade in over three stages, one after another. On close, every child of the root
 * fades out, and then the caller's callback runs.
 */
package com.ralmedor.bank.scheduled.scheduled_screen

import com.ralmedor.bank.databinding.FragmentScheduledBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ScheduledAnimationManager :
    NewBaseAnimationManager<FragmentScheduledBinding>() {
    override fun onOpen() {
        with(binding) {
            // Each inner group starts when the previous one finishes. Within a group, the views
            // fade in at the same time.
            animateSequential(
                animateTogether(
                    tvBack.fadeIn { duration = 200 },
                    tvAllParameters.fadeIn { duration = 100 }
                ),
                animateTogether(
                    tvFrozenStateText.fadeIn { duration = 200 },
                    viewBgScheduled.fadeIn { duration = 200 },
                    tlbScheduled.fadeIn { duration = 200 }
                ),
                animateTogether(
                    vgDividerContainer.fadeIn { duration = 200 },
                    rvHistory.fadeIn { duration = 200 }
                )
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        ) {
            // The callback is attached to the end of the combined fade-out, so the caller acts
            // after the views have faded.
            setOnEnd { callback.invoke() }
        }.start()
    }
}
