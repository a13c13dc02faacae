/*
 * Scales the target horizontally about its pivot via View.SCALE_X, where 1 means natural width,
 * using inherited values, duration and start delay.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.welvatro.kanimdsl.Animation

class ScaleXAnimation : Animation<Float>() {

    override fun createAnimation(): Animator {
        val animator = ObjectAnimator.ofFloat(
            target,
            View.SCALE_X,
            *values.toFloatArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
