/*
 * Fades the restore-password instruction screen's views in when it opens and fades every child of
 * its root out when it closes, reporting the end of the close through the caller's callback.
 */
package com.ralmedor.bank.restore_password_instruction

import com.ralmedor.bank.databinding.FragmentRestorePasswordInstructionBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class RestorePasswordInstructionAnimationManager :
    NewBaseAnimationManager<FragmentRestorePasswordInstructionBinding>() {

    override fun onOpen() {
        // The cancel text, title and help message fade in one after another, then the button and
        // bottom background together, each taking 150 ms.
        animateSequential(
            binding.tvCancel.fadeIn { duration = 150L },
            binding.tvTitle.fadeIn { duration = 150L },
            binding.tvHelpMessage.fadeIn { duration = 150L },
            animateTogether(
                binding.btnContactSupport.fadeIn { duration = 150L },
                binding.vBackgroundBottom.fadeIn { duration = 150L }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // The callback is set as onEnd, so the caller's code runs only after the 200 ms fade of
        // the root's children ends.
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200L } }) { onEnd = callback }
            .start()
    }
}
