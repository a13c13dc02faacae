/*
 * Fades the disabled-login screen's views in on entry and out on close, then hands control back
 * through the caller's callback.
 */
package com.ralmedor.login.sim_activation_screens.login_disabled

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.login.databinding.FragmentMsisdnLoginDisabledBinding

class MsisdnLoginDisabledAnimationManager : NewBaseAnimationManager<FragmentMsisdnLoginDisabledBinding>() {

    /**
     * tvBack is not faded in here, though onClose fades it out; the three fades run in parallel
     * for 200 ms.
     */
    fun fadeIn() {
        animateTogether(
            binding.tvTitle.fadeIn { duration = 200 },
            binding.tvContactSupport.fadeIn { duration = 200 },
            binding.vBtnBackground.fadeIn { duration = 200 },
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.tvBack.fadeOut { duration = 200 },
            binding.tvTitle.fadeOut { duration = 200 },
            binding.tvContactSupport.fadeOut { duration = 200 },
            binding.vBtnBackground.fadeOut { duration = 200 },
        ) {
            // The callback runs once the joint 200 ms fade-out ends, so the caller can close the
            // screen after the animation finishes.
            onEnd = callback
        }.start()
    }
}
