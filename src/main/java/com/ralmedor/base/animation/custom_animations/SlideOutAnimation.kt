/*
 * Builds an exit animation that moves the target view a full screen width or height away in the
 * chosen direction, optionally paired with a fade. The direction and fade flags must be set before
 * createAnimation runs, which reads the screen size from the target's context at that moment.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.AnimatorSet
import com.welvatro.kanimdsl.Animation
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.extensions.getScreenHeight
import com.ralmedor.extensions.getScreenWidth

class SlideOutAnimation : Animation<Float>() {

    var direction =
        SlideOutDirections.LEFT

    var fadeIn = false
    var fadeOut = false

    override fun createAnimation(): Animator {
        val context = target.context
        val screenWidth = context.getScreenWidth()
        val screenHeight = context.getScreenHeight()

        // Each offset equals one screen dimension, so on a screen 1080 pixels wide LEFT ends at
        // translationX -1080 and RIGHT ends at 1080.
        val slideOut = when (direction) {
            SlideOutDirections.LEFT -> target.translationX {
                values = listOf(-screenWidth.toFloat())
            }
            SlideOutDirections.RIGHT -> target.translationX {
                values = listOf(screenWidth.toFloat())
            }
            SlideOutDirections.TOP -> target.translationY {
                values = listOf(-screenHeight.toFloat())
            }
            SlideOutDirections.BOTTOM -> target.translationY {
                values = listOf(screenHeight.toFloat())
            }
        }

        // When both flags are true, fadeIn wins. The fade takes this animation's duration and
        // plays in parallel with the slide.
        return if (fadeIn || fadeOut) {
            AnimatorSet().apply {
                playTogether(
                    slideOut,
                    if (fadeIn) {
                        target.fadeIn {
                            duration = this@SlideOutAnimation.duration
                        }
                    } else target.fadeOut {
                        duration = this@SlideOutAnimation.duration
                    }
                )
            }
        } else slideOut
    }
}
