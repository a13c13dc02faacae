/*
 * Drives the target's View.ALPHA through the inherited float values, copying the inherited
 * duration and start delay onto the returned ObjectAnimator.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.welvatro.kanimdsl.Animation

class AlphaAnimation : Animation<Float>() {

    override fun createAnimation(): Animator {
        // A single value makes the fade start from the view's current alpha.
        val animator = ObjectAnimator.ofFloat(
            target,
            View.ALPHA,
            *values.toFloatArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
