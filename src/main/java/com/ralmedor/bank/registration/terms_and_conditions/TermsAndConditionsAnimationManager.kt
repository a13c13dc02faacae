/*
 * Fades the terms-and-conditions views in on open and fades the root's children out on close,
 * calling the close callback only after that fade ends.
 */
package com.ralmedor.bank.registration.terms_and_conditions

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.bank.databinding.FragmentTermsAndConditionsBinding

class TermsAndConditionsAnimationManager : NewBaseAnimationManager<FragmentTermsAndConditionsBinding>() {
    override fun onOpen() {
        // Steps run one after another at 200 ms each: cancel, then title, then button and bottom
        // background together, about 600 ms in all.
        animateSequential(
            binding.tvCancel.fadeIn { duration = 200 },
            binding.tvTitle.fadeIn { duration = 200 },
            animateTogether(
                binding.btnIAccept.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut { duration = 200 }
            }
        ) {
            onEnd = { callback() }
        }.start()
    }
}
