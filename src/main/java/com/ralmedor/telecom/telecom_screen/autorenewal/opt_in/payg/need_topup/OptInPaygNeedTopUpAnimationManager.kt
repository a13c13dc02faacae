/*
 * Fades the root view's children in when the screen opens and out before it leaves, with each
 * group of animations started together. The caller's close action is attached as the end callback,
 * so it runs only after the fade-out finishes.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg.need_topup

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentOptInPaygNeedTopUpBinding

class OptInPaygNeedTopUpAnimationManager : NewBaseAnimationManager<FragmentOptInPaygNeedTopUpBinding>() {

    override fun onOpen() {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeIn { duration = DURATION } }
        ).start()
    }

    fun animateClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren { fadeOut { duration = DURATION }}
        ) { onEnd = callback }.start()
    }

    private companion object {
        /**
         * Shared by the fade-in and fade-out so opening and closing take the same time.
         */
        const val DURATION = 200L
    }
}
