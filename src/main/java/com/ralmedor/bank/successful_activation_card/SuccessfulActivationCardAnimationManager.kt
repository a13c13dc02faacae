/*
 * Fades the bound layout's views in when opened and fades all of the root's children out when
 * closed, calling the caller's callback after the exit animation ends.
 */
package com.ralmedor.bank.successful_activation_card

import com.ralmedor.bank.databinding.FragmentSuccessfulActivationCardBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulActivationCardAnimationManager :
    NewBaseAnimationManager<FragmentSuccessfulActivationCardBinding>() {
    override fun onOpen() {
        binding.run {
            // Three stages of 200 ms fades: first logo and back text together, then the top title,
            // then the button and bottom background together.
            animateSequential(
                animateTogether(
                    ivLogo.fadeIn { duration = 200 },
                    tvBack.fadeIn { duration = 200 },
                ),
                tvTitleTop.fadeIn { duration = 200 },
                animateTogether(
                    btnSetPin.fadeIn { duration = 200 },
                    vBackgroundBottom.fadeIn { duration = 200 }
                )
            ).start()
        }
    }

    override fun onClose(callback: () -> Unit) {
        // The callback is wired through setOnEnd, so work that needs the views faded out must go
        // in the callback.
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) { setOnEnd { callback() } }
            .start()
    }
}
