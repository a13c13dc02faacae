/*
 * Fades the bound views in on open, one group after another, and on close fades every child of the
 * root together, calling the caller's callback only once that fade ends.
 */
package com.ralmedor.bank.error_operator_decision

import com.ralmedor.bank.databinding.FragmentErrorOperatorDecisionBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class ErrorOperatorDecisionAnimationManager : NewBaseAnimationManager<FragmentErrorOperatorDecisionBinding>() {
    override fun onOpen() {
        // Steps run in order, each taking 200 ms, so the full entry lasts about 600 ms, with the
        // three bottom views sharing the last step.
        animateSequential(
            binding.tvBack.fadeIn { duration = 200 },
            binding.tvTitleTop.fadeIn { duration = 200 },
            animateTogether(
                binding.vBackgroundBottom.fadeIn { duration = 200 },
                binding.btnTryAgain.fadeIn { duration = 200 },
                binding.btnContactSupport.fadeIn { duration = 200 },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // The callback is tied to onEnd, so the caller continues only after the close fade
        // finishes.
        animateTogether(
            binding.root.applyAnimationForChildren {
                // Every child of root gets the same 200 ms fade, so all children finish together.
                fadeOut { duration = 200 }
            },
        ) { onEnd = { callback() } }.start()
    }
}
