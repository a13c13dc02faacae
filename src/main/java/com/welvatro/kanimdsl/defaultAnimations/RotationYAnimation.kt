/*
 * Turns the target around its vertical axis via View.ROTATION_Y, in degrees; values, duration and
 * start delay come from the inherited Animation fields.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.welvatro.kanimdsl.Animation

class RotationYAnimation : Animation<Float>() {

    override fun createAnimation(): Animator {
        val animator = ObjectAnimator.ofFloat(
            target,
            View.ROTATION_Y,
            *values.toFloatArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
