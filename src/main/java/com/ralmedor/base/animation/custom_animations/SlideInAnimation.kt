/*
 * Slides the target in from one screen size past an edge to a resting offset on the matching axis.
 * The direction picks the axis and side, position sets the end value, and each build reads the
 * screen size from the view's context. When fadeIn is set, the slide plays together with a fade of
 * the same duration.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.AnimatorSet
import com.welvatro.kanimdsl.Animation
import com.welvatro.kanimdsl.defaultAnimations.translationX
import com.welvatro.kanimdsl.defaultAnimations.translationY
import com.ralmedor.extensions.getScreenHeight
import com.ralmedor.extensions.getScreenWidth

class SlideInAnimation : Animation<Float>() {

    var direction: SlideInDirections = SlideInDirections.LEFT
    var fadeIn: Boolean = false
    /**
     * End translation in pixels on the axis chosen by direction; 0 leaves the view at its laid-out
     * spot.
     */
    var position = 0f

    override fun createAnimation(): Animator {
        val screenWidth = target.context.getScreenWidth().toFloat()
        val screenHeight = target.context.getScreenHeight().toFloat()

        val animator =
            when (direction) {
                // With a 1080px-wide screen and position 0, LEFT runs translationX from -1080 to
                // 0, so the view starts fully off screen.
                SlideInDirections.LEFT -> {
                    target.translationX {
                        values = listOf(-screenWidth, position)
                    }
                }
                SlideInDirections.RIGHT -> {
                    target.translationX {
                        values = listOf(screenWidth, position)
                    }
                }
                SlideInDirections.TOP -> {
                    target.translationY {
                        values = listOf(-screenHeight, position)
                    }
                }
                SlideInDirections.BOTTOM -> {
                    target.translationY {
                        values = listOf(screenHeight, position)
                    }
                }
            }

        if (fadeIn)
            return AnimatorSet().apply {
                playTogether(
                    animator,
                    if (fadeIn) fadeIn(target) { duration = this@SlideInAnimation.duration }
                    else fadeOut(target) { duration = this@SlideInAnimation.duration }
                )
            }

        return animator
    }
}
