/*
 * Animates the target's alpha down to 0, starting from whatever alpha the view has at start.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.welvatro.kanimdsl.Animation

class FadeOutAnimation : Animation<Float>() {
    override fun createAnimation(): Animator =
        ObjectAnimator.ofFloat(target, View.ALPHA, 0f)
}
