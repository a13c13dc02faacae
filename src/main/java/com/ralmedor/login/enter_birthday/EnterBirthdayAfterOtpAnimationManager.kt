/*
 * Runs the fade-in and fade-out animations for the birthday screen's views, using the binding held
 * by the base animation manager.
 */
package com.ralmedor.login.enter_birthday

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.login.databinding.FragmentEnterBirthdayAfterOtpBinding

class EnterBirthdayAfterOtpAnimationManager :
    NewBaseAnimationManager<FragmentEnterBirthdayAfterOtpBinding>() {

    override fun onOpen() {
        // Fades in the log-out text, title and next button in turn; run back to back, the entrance
        // lasts 250 + 250 + 300 = 800 ms.
        animateSequential(
            fadeIn(binding.tvLogOut) {
                duration = 250
            },
            fadeIn(binding.tvTitle) {
                duration = 250
            },
            fadeIn(binding.btnNext) {
                duration = 300
            },
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        // Every child of the root gets its own 800 ms fade-out, and these start together.
        animateTogether(binding.root.applyAnimationForChildren {
            fadeOut(this) {
                duration = 800
            }
        }) {
            // The caller's callback waits until the fade-out ends, so its work runs only after the
            // views have faded.
            setOnEnd(callback)
        }.start()
    }
}
