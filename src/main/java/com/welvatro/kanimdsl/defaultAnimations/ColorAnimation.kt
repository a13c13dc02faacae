/*
 * Builds an ObjectAnimator that interpolates a named int property as ARGB colors across the
 * inherited values, with inherited timing.
 */
package com.welvatro.kanimdsl.defaultAnimations

import android.animation.Animator
import android.animation.ObjectAnimator

import com.welvatro.kanimdsl.Animation

class ColorAnimation : Animation<Int>() {

    /**
     * Read in createAnimation; if it was never set, that read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var property: String

    override fun createAnimation(): Animator {
        val animator = ObjectAnimator.ofArgb(
            target,
            property,
            *values.toIntArray()
        )
        animator.duration = duration
        animator.startDelay = startDelay
        return animator
    }
}
