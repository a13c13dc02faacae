/*
 * Scales the target vertically via View.SCALE_Y; 1 keeps the natural height.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.welvatro.kanimdsl.Animation

class ScaleYAnimation : Animation<Float>() {

    override fun createAnimation(): Animator {
        // Several values act as keyframes, spread evenly over the inherited duration.
        val animator = ObjectAnimator.ofFloat(
            target,
            View.SCALE_Y,
            *values.toFloatArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
