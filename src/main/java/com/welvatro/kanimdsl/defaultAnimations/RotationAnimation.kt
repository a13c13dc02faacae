/*
 * Builds an ObjectAnimator rotating the target about its pivot through the inherited float values,
 * in degrees, with the inherited duration and start delay.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.welvatro.kanimdsl.Animation

class RotationAnimation : Animation<Float>() {

    override fun createAnimation(): Animator {
        val animator = ObjectAnimator.ofFloat(
            target,
            View.ROTATION,
            *values.toFloatArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
