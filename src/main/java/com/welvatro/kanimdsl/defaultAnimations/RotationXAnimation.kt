/*
 * Tilts the target around its horizontal axis via View.ROTATION_X, in degrees, using the inherited
 * values, duration and start delay in one ObjectAnimator.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.welvatro.kanimdsl.Animation

class RotationXAnimation : Animation<Float>() {

    override fun createAnimation(): Animator {
        val animator = ObjectAnimator.ofFloat(
            target,
            View.ROTATION_X,
            *values.toFloatArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
