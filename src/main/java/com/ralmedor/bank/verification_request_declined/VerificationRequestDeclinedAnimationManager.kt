package com.ralmedor.bank.verification_request_declined

import com.ralmedor.bank.databinding.FragmentVerificationRequestDeclinedBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class VerificationRequestDeclinedAnimationManager :
    NewBaseAnimationManager<FragmentVerificationRequestDeclinedBinding>() {

    override fun onOpen() {
        val animatorChildren = arrayOf(
            binding.vBackgroundBottom.fadeIn { duration = 200 },
            binding.btnUploadAdditionalDocs.fadeIn { duration = 200 },
            binding.btnContactSupport.fadeIn { duration = 200 },
        ).animateTogether()

        val animatorSequential = arrayOf(
            binding.tvBack.fadeIn { duration = 200 },
            binding.tvTitle.fadeIn { duration = 200 },
            animatorChildren
        ).animateSequential()

        animatorSequential.start()
    }

    override fun onClose(callback: () -> Unit) {
        arrayOf(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            }
        ).animateSequential {
            onEnd = { callback() }
        }.start()
    }
}
