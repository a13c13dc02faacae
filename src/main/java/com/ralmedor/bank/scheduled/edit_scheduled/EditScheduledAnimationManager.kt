/*
 * Fades the edit-scheduled screen's views in on open, in the order listed, and fades all children
 * of the root out on close before handing control back through the callback.
 */
package com.ralmedor.bank.scheduled.edit_scheduled

import com.ralmedor.bank.databinding.FragmentEditScheduledBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class EditScheduledAnimationManager : NewBaseAnimationManager<FragmentEditScheduledBinding>() {

    override fun onOpen() {
        // Back and cancel are grouped to fade in together, as are the next button and the bottom
        // background; every fade-in uses 100 ms.
        animateSequential(
            animateTogether(
                binding.tvBack.fadeIn { duration = 100 },
                binding.tvCancel.fadeIn { duration = 100 },
            ),

            binding.tvTitleTop.fadeIn { duration = 100 },
            binding.vgAmount.fadeIn { duration = 100 },
            binding.vgRepeat.fadeIn { duration = 100 },
            binding.vgNearestTransaction.fadeIn { duration = 100 },
            animateTogether(
                binding.btnNext.fadeIn { duration = 100 },
                binding.vBackgroundBottom.fadeIn { duration = 100 },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) {
            // The callback runs only from onEnd, so the caller's close work waits until the 200 ms
            // fade-out ends.
            onEnd = { callback() }
        }.start()
    }
}
