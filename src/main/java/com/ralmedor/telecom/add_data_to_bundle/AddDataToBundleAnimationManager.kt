package com.ralmedor.telecom.add_data_to_bundle

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentAddDataToBundleBinding

class AddDataToBundleAnimationManager :
    NewBaseAnimationManager<FragmentAddDataToBundleBinding>() {

    /**
     * Builds fade-in steps of 100 ms each and passes them to animateSequential in screen order:
     * logo with cancel, then title, then note, then the confirm button with its bottom background.
     */
    override fun onOpen() {
        val topStack = animateTogether(
            binding.ivLogo.fadeIn { duration = 100L },
            binding.tvCancel.fadeIn { duration = 100L }
        )

        val title = binding.tvTitle.fadeIn { duration = 100L }
        val note = binding.tvNote.fadeIn { duration = 100L }

        // The confirm button and its background share one animateTogether call, so they count as a
        // single step in the sequence.
        val bottomStack = animateTogether(
            binding.btnConfirmPayment.fadeIn { duration = 100L },
            binding.vBackgroundBottom.fadeIn { duration = 100L }
        )

        animateSequential(
            topStack,
            title,
            note,
            bottomStack
        ).start()
    }

    /**
     * All of the root's children get the same 400 ms fade-out, wrapped in one animateTogether
     * call.
     */
    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 400L } }
        ) {
            // The caller's callback is invoked only here in onEnd, not directly from onClose.
            onEnd = { callback() }
        }.start()
    }
}
