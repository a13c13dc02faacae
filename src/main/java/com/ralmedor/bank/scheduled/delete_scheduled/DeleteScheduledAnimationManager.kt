package com.ralmedor.bank.scheduled.delete_scheduled

import com.ralmedor.bank.databinding.FragmentDeleteScheduledBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class DeleteScheduledAnimationManager : NewBaseAnimationManager<FragmentDeleteScheduledBinding>() {

    override fun onOpen() {
        // Three 200 ms steps play one after another, so the open animation takes 600 ms in all.
        animateSequential(
            fadeIn(targetView = binding.tvCancel) {
                duration = 200L
            },
            fadeIn(targetView = binding.tvTitle) {
                duration = 200L
            },
            // the button and its background appear at the same time
            animateTogether(
                fadeIn(targetView = binding.btnCancelScheduled) {
                    duration = 200L
                },
                fadeIn(targetView = binding.vBackgroundBottom) {
                    duration = 200L
                },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut(targetView = this) {
                    duration = 200L
                }
            },
        ) {
            // The callback runs only after every child's fade-out has ended, so it never fires
            // while the screen is still visible.
            onEnd = { callback.invoke() }
        }.start()
    }
}
