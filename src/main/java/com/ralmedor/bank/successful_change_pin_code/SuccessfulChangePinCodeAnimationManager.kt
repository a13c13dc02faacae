/*
 * Fades the PIN-change success screen's views in when it opens and out when it closes, each fade
 * lasting 200 ms.
 */
package com.ralmedor.bank.successful_change_pin_code

import com.ralmedor.bank.databinding.FragmentSuccessfulChangePinCodeBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulChangePinCodeAnimationManager : NewBaseAnimationManager<FragmentSuccessfulChangePinCodeBinding>() {

    override fun onOpen() {
        // The logo fades in first, then the top title, then the button and bottom background
        // together, so the whole opening takes about 600 ms.
        animateSequential(
            binding.ivLogo.fadeIn { duration = 200 },
            binding.tvTitleTop.fadeIn { duration = 200 },
            animateTogether(
                binding.btnThanks.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 },
            ),
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = 200 } }
        ) {
            // The caller's callback runs only when the combined fade-out of the root's children
            // ends.
            onEnd = { callback() }
        }.start()
    }
}
