/*
 * Fades the activation screen's views in step by step on open, and fades out every child of the
 * root together before calling back on close.
 */
package com.ralmedor.bank.registration.successful_activation

import com.ralmedor.bank.databinding.FragmentSuccessfulActivationBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulActivationAnimationManager : NewBaseAnimationManager<FragmentSuccessfulActivationBinding>() {

    override fun onOpen() {
        val logo = binding.ivLogo.fadeIn { setDuration(200L) }
        val title = binding.tvTitle.fadeIn { setDuration(200L) }
        val description = binding.tvDescription.fadeIn { setDuration(200L) }
        // The button and bottom background share one step, so they appear together.
        val button = animateTogether(
            binding.btnCool.fadeIn { setDuration(200L) },
            binding.vBackgroundBottom.fadeIn { setDuration(200L) },
        )
        // Four 200 ms steps give an entrance of about 800 ms.
        animateSequential(
            logo,
            title,
            description,
            button
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(binding.root.applyAnimationForChildren { fadeOut { setDuration(200L) } }) {
            // The callback waits for the fade-out to end.
            setOnEnd { callback() }
        }.start()
    }

}
