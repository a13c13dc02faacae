/*
 * Builds a collapse that scales the target's width to zero while shifting it left. It can
 * optionally be played together with a fade of the same duration.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.AnimatorSet

import com.welvatro.kanimdsl.Animation
import com.welvatro.kanimdsl.AnimationBuilder
import com.welvatro.kanimdsl.defaultAnimations.scaleX
import com.welvatro.kanimdsl.defaultAnimations.translationX

class CollapseAnimation: Animation<Float>() {
    var fadeIn: Boolean = false
    var fadeOut: Boolean = false

    override fun createAnimation(): Animator = AnimationBuilder(target).apply {
        scaleX {
            values = listOf(1F, 0F)
        }
        translationX {
            // The end offset is half the width read when createAnimation runs: a width of 200
            // gives -100, and a view with width 0 does not move.
            values = listOf(0F, -target.width.toFloat() / 2)
        }
    }.build().let {
        // fadeIn wins when both flags are true. With neither flag set, the plain scale/translate
        // animator is returned without a wrapping set.
        if (fadeIn || fadeOut) {
            AnimatorSet().apply {
                playTogether(
                    it,
                    if (fadeIn) target.fadeIn {
                        duration = this@CollapseAnimation.duration
                    }
                    else target.fadeOut {
                        duration = this@CollapseAnimation.duration
                    }
                )
            }
        }
        else it
    }
}
