/*
 * Plays the fade-in and fade-out of the successful-update screen. Opening fades in the logo, then
 * the title, then the OK button and bottom background together, each over 200 ms. Closing fades
 * out the root's children together and then runs the caller's callback.
 */
package com.ralmedor.settings.successful_update_details

import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.settings.databinding.FragmentSuccessfulUpdateDetailsBinding

class SuccessfulUpdateDetailsAnimationManager : NewBaseAnimationManager<FragmentSuccessfulUpdateDetailsBinding>() {

    override fun onOpen() {
        animateSequential(
            binding.ivLogo.fadeIn {
                setDuration(200)
            },
            binding.tvTitleTop.fadeIn {
                setDuration(200)
            },
            animateTogether(
                binding.btnOk.fadeIn {
                    setDuration(200)
                },
                binding.vBackgroundBottom.fadeIn {
                    setDuration(200)
                }
            )
        ).start()
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
            binding.root.applyAnimationForChildren {
                fadeOut {
                    setDuration(200)
                }
            }
        ) {
            // The callback runs only when the fade-out ends, so whatever it does, such as leaving
            // the screen, waits for the animation to finish.
            setOnEnd {
                callback.invoke()
            }
        }.start()
    }
}
