/*
 * Builds an expand effect that stretches the view horizontally from zero scale while sliding it
 * into place, optionally running a fade alongside it with this animation's duration.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.AnimatorSet
import com.welvatro.kanimdsl.Animation
import com.welvatro.kanimdsl.AnimationBuilder
import com.welvatro.kanimdsl.defaultAnimations.scaleX
import com.welvatro.kanimdsl.defaultAnimations.translationX

class ExpandAnimation : Animation<Float>() {
    var fadeIn: Boolean = false
    var fadeOut: Boolean = false

    override fun createAnimation(): Animator {
        val animator = AnimationBuilder(target).apply {
            scaleX {
                values = listOf(0f, 1f)
            }
            translationX {
                // The width is read when the animator is built, so a 200px-wide view starts at
                // -100 and ends at 0.
                values = listOf(-target.width.toFloat() / 2, 0f)
            }
        }.build()

        // If both flags are set, fadeIn wins because it is tested first.
        if (fadeIn || fadeOut) {
            return AnimatorSet().apply {
                playTogether(
                    animator,
                    if (fadeIn) fadeIn(target) { duration = this@ExpandAnimation.duration }
                    else fadeOut(target) { duration = this@ExpandAnimation.duration }
                )
            }
        }
        return animator
    }
}
