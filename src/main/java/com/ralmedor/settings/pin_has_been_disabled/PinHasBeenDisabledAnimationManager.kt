/*
 * Plays the entry animation for the PIN-disabled confirmation screen. On open, the screen is made
 * untouchable, and once the root view has been laid out a two-step animator sequence runs. First a
 * span on the title is shown, then the title span recolors while the logo, check mark and next
 * button fade in together. Closing runs no animation and hands control straight back through the
 * callback.
 */
package com.ralmedor.settings.pin_has_been_disabled

import android.animation.Animator
import android.view.animation.LinearInterpolator
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.animation.custom_animations.spanShow
import com.ralmedor.base.animation.custom_animations.textWithSpanShow
import com.ralmedor.base.base.NewBaseAnimationManager
import com.ralmedor.settings.R
import com.ralmedor.settings.databinding.FragmentPinHasBeenDisabledBinding

class PinHasBeenDisabledAnimationManager : NewBaseAnimationManager<FragmentPinHasBeenDisabledBinding>() {

    override fun onOpen() {
        makeScreenUnTouchable()
        // Posting defers the animators until the view hierarchy has been attached and measured, so
        // the animated views have their real sizes.
        binding.root.post {
            animateOnStart()
        }
    }

    /**
     * The callback is invoked synchronously, with no exit animation.
     */
    override fun onClose(callback: () -> Unit) {
        callback()
    }

    private fun animateOnStart() {
        val list = arrayOf<Animator>(
            // 1 state for 200 milliseconds
            binding.tvTitle.spanShow {
                values =
                    listOf(START_SPAN, END_SPAN, colorProvider.getColor(R.color.black_23262C))
                duration = 200
                interpolator = LinearInterpolator()
            },
            // 2 state for 200 milliseconds
            animateTogether(
                *arrayOf<Animator>(
                    binding.tvTitle.textWithSpanShow {
                        values =
                            listOf(
                                START_SPAN,
                                END_SPAN,
                                colorProvider.getColor(R.color.black_23262C),
                                colorProvider.getColor(R.color.green_00FFD1),
                                colorProvider.getColor(R.color.black_23262C)
                            )
                        duration = 200
                    },
                    binding.ivLogo.fadeIn {
                        duration = 200
                    },
                    binding.ivCheckMark.fadeIn {
                        duration = 200
                    },
                    binding.tvNext.fadeIn {
                        duration = 200
                    },
                )
            )
        )
        // Going by the step comments, the sequence lasts 200 + 200 = 400 ms. start() returns
        // without waiting for it, so touch is re-enabled as the sequence begins.
        animateSequential(*list).start()
        makeScreenTouchable()
    }

    companion object {
        private const val START_SPAN = 18
        private const val END_SPAN = 26
    }
}
