/*
 * Fades the confirmation screen's child views in when it opens and out when it closes, animating
 * all children together over 200 ms. While either fade runs the screen ignores touches, and touch
 * comes back once the fade ends.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.confirmation

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.telecom.databinding.FragmentSwitchBundleConfirmationBinding

class SwitchBundleConfirmationAnimationManager : NewBaseAnimationManager<FragmentSwitchBundleConfirmationBinding>() {


    override fun onOpen() {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeIn {
                    duration = 200
                }
            }
        ) {
            onStart = { makeScreenUnTouchable() }
            onEnd = { makeScreenTouchable() }
        }.start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    duration = 200
                }
            }
        ) {
            onStart = { makeScreenUnTouchable() }
            // The close callback runs only after the fade-out has finished and touch is restored,
            // so the caller acts on a fully hidden screen.
            onEnd = {
                makeScreenTouchable()
                callback()
            }
        }.start()
    }
}
