package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

import com.welvatro.kanimdsl.Animation

/**
 * Pixels of horizontal offset from the laid-out position; a single value animates from the
 * current translationX.
 */
class TranslationXAnimation : Animation<Float>() {

    override fun createAnimation(): Animator {
        val animator = ObjectAnimator.ofFloat(
            target,
            View.TRANSLATION_X,
            *values.toFloatArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
