/*
 * Builds the screen's fade animations on the binding root: onOpen starts a fade-in, and
 * animateClose runs a matching fade-out and then calls back, so callers can hold navigation until
 * the fade ends.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.open_bank

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentOptOutOpenBankBinding

class OptOutOpenBankAnimationManager : NewBaseAnimationManager<FragmentOptOutOpenBankBinding>() {
    override fun onOpen() {
        val animators = arrayOf(
            binding.root.applyAnimationForChildren {
                fadeIn {
                    duration = 200L
                }
            },
        )
        animateTogether(*animators).start()
    }

    fun animateClose(callback: () -> Unit) {
        val animators = arrayOf(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200L
                }
            },
        )
        // The callback is attached with setOnEnd, so it runs after the fade-out finishes rather
        // than right away.
        animateTogether(*animators) {
            setOnEnd(callback)
        }.start()
    }
}
