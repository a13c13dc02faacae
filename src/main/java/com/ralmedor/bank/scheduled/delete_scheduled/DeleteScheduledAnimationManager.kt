/*
 * Fades the delete-scheduled screen in and out. On open, the cancel label, the title, and then the
 * button with its bottom background fade in one after another. On close, every child of the root
 * fades out together, and the given callback runs when that group ends.
 */
package com.ralmedor.bank.scheduled.delete_scheduled

import com.ralmedor.bank.databinding.FragmentDeleteScheduledBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class DeleteScheduledAnimationManager : NewBaseAnimationManager<FragmentDeleteScheduledBinding>() {

    override fun onOpen() {
        // The three steps run in order, so the open sequence totals about 600 ms: 200 + 200 + 200,
        // with the last pair overlapping.
        animateSequential(
            binding.tvCancel.fadeIn {
                duration = 200L
            },
            binding.tvTitle.fadeIn {
                duration = 200L
            },
            // the button and its background appear at the same time
            animateTogether(
                binding.btnCancelScheduled.fadeIn {
                    duration = 200L
                },
                binding.vBackgroundBottom.fadeIn {
                    duration = 200L
                },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                this.fadeOut {
                    duration = 200L
                }
            },
        ) {
            // The callback fires only from onEnd, so the caller's follow-up waits for the 200 ms
            // fade-out.
            onEnd = { callback.invoke() }
        }.start()
    }
}
