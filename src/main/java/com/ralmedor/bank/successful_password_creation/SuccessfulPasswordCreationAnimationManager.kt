/*
 * Plays the entrance and exit animations of the successful-password-creation screen using the base
 * manager's sequencing helpers. On open, the title's highlighted span appears first. Then the
 * title text and the logo animate together, then the check mark fades in, and finally the thanks
 * button and the bottom background fade in together. On close, every child of the root fades out,
 * and then the caller's callback runs.
 */
package com.ralmedor.bank.successful_password_creation

import android.view.animation.LinearInterpolator
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.FragmentSuccessfulPasswordCreationBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.fadeOut
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.base.extensions.applyAnimationForChildren

class SuccessfulPasswordCreationAnimationManager: NewBaseAnimationManager<FragmentSuccessfulPasswordCreationBinding>() {

    override fun onOpen() {

        animateSequential(

            spanShow(binding.tvTitleTop) {
                setValues(listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C)))
                duration = 100
                interpolator = LinearInterpolator()
            },

            animateTogether(
                textWithSpanShow(binding.tvTitleTop) {
                    // This uses the same character range as the first step, followed by three
                    // colors, and it runs at the same time as the logo fade-in.
                    setValues(listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C),
                        colorProvider.getColor(R.color.green_00FFD1),
                        colorProvider.getColor(R.color.black_23262C)))
                    duration = 100
                },
                binding.ivLogo.fadeIn { duration = 100 }),

            binding.ivCheckMark.fadeIn { duration = 100 },

            animateTogether(
                binding.btnThanks.fadeIn { duration = 200 },
                binding.vBackgroundBottom.fadeIn { duration = 200 }
            ),

            ).start()
    }

    companion object {
        // Character range of the highlighted part of the title text
        const val START_SPAN = 27
        const val END_SPAN = 43
    }

    override fun onClose(callback: () -> Unit) {
        animateTogether(
                binding.root.applyAnimationForChildren {
                    fadeOut { duration = 200 }
                }
        ) {
            // The callback runs only after the combined fade-out ends, so the caller acts once the
            // views are hidden.
            onEnd = { callback() }
        }.start()
    }
}
