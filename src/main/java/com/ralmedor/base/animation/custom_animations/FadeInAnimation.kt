/*
 * Animates the target's alpha from 0 to 1, so the view first jumps to fully transparent.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.welvatro.kanimdsl.Animation

class FadeInAnimation : Animation<Float>() {
    override fun createAnimation(): Animator =
        ObjectAnimator.ofFloat(target, View.ALPHA, 0f, 1f)
}
