/*
 * Drives this screen's fades on the binding supplied by the base manager. Opening shows the title,
 * then the check mark, then the OK button and bottom background together, at 200 ms each, so entry
 * takes about 600 ms. Closing fades all root children at once and only then runs the caller's
 * callback.
 */
package com.ralmedor.bank.unblock_pin_cvc

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.bank.databinding.FragmentUnblockPinCvcBinding

class UnblockPinCvcAnimationManager : NewBaseAnimationManager<FragmentUnblockPinCvcBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.tvTitle.fadeIn { duration = 200L },
            binding.ivCheckMark.fadeIn { duration = 200L },
            animateTogether(
                binding.btnOk.fadeIn { duration = 200L },
                binding.vBackgroundBottom.fadeIn { duration = 200L },
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200L }
            }
        ){
            // The callback fires when the animation ends, so callers act only after the fade-out
            // has finished.
            this.onEnd ={callback.invoke()}
        }.start()
    }
}
