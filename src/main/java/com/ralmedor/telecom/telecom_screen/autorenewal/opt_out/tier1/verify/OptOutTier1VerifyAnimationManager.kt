/*
 * Fades every child of the screen root in when the screen opens and out when it closes, each over
 * 200 ms and played together as one animation. animateClose passes the caller's callback as onEnd,
 * so work such as navigation runs only after the fade-out ends.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.tier1.verify

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentOptOutTier1VerifyBinding

class OptOutTier1VerifyAnimationManager : NewBaseAnimationManager<FragmentOptOutTier1VerifyBinding>() {

    override fun onOpen() {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeIn {
                    duration = 200
                }
            }
        ).start()
    }

    fun animateClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ) {
            onEnd = callback
        }.start()
    }
}
