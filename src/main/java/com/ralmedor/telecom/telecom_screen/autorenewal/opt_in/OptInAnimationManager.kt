/*
 * Drives the opt-in screen's view animations through the inherited binding. animateStart groups
 * fadeIn builders for five text views and starts them together. animateClose fades the same views
 * plus vProgress and hands the caller's callback to setOnEnd. Every fade uses setDuration(200L).
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_in

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.telecom.databinding.FragmentOptInBinding

class OptInAnimationManager : NewBaseAnimationManager<FragmentOptInBinding>() {
    fun animateStart() {
        animateTogether(
            fadeIn(binding.tvTitleTop) { setDuration(200L) },
            fadeIn(binding.tvFreeData) { setDuration(200L) },
            fadeIn(binding.tvFreeDataValue) { setDuration(200L) },
            fadeIn(binding.tvYouSpent) { setDuration(200L) },
            fadeIn(binding.tvYouSpentValue) { setDuration(200L) },
        ).start()
    }

    /**
     * vProgress is faded only here; animateStart never touches it.
     */
    fun animateClose(callback: () -> Unit) {
        animateTogether(
            fadeOut(binding.tvTitleTop) { setDuration(200L) },
            fadeOut(binding.tvFreeData) { setDuration(200L) },
            fadeOut(binding.tvFreeDataValue) { setDuration(200L) },
            fadeOut(binding.tvYouSpent) { setDuration(200L) },
            fadeOut(binding.tvYouSpentValue) { setDuration(200L) },
            fadeOut(binding.vProgress) { setDuration(200L) },
        ) {
            // The callback is registered on the grouped animation rather than called directly, and
            // start() then launches that group.
            setOnEnd(callback)
        }.start()
    }
}
