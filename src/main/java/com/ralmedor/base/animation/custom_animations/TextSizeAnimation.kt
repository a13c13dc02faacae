package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.welvatro.kanimdsl.Animation
import com.welvatro.kanimdsl.AnimationBuilder

class TextSizeAnimation : Animation<Float>() {
    /**
     * from and to are dimension resource ids. -1 means unset, and that end is the current text
     * size; with neither set the animation has no values.
     */
    var from: Int = -1
    var to: Int = -1

    override fun createAnimation(): Animator {
        val animations = getAnimationValues()

        // getDimension returns pixels, which is why the size is applied as COMPLEX_UNIT_PX.
        val animator = ValueAnimator.ofFloat(*animations)
        animator.addUpdateListener {
            (target as TextView).setTextSize(TypedValue.COMPLEX_UNIT_PX, it.animatedValue as Float)
        }
        return animator
    }

    private fun getAnimationValues(): FloatArray {
        val values = mutableListOf<Float>()
        if (from != -1) {
            values.add(target.context.resources.getDimension(from))
        } else if (to != -1) {
            values.add((target as TextView).textSize)
        }
        if (to != -1) {
            values.add(target.context.resources.getDimension(to))
        } else if (from != -1) {
            values.add((target as TextView).textSize)
        }
        // Holds two values, or none when neither id is set.
        return values.toFloatArray()
    }
}

fun AnimationBuilder.textSize(lambda: TextSizeAnimation.() -> Unit): Unit =
    addAnimation(TextSizeAnimation(), lambda)

fun View.animateTextSize(lambda: TextSizeAnimation.() -> Unit) {
    TextSizeAnimation().launchOnView(this, lambda)
}

fun View.textSize(lambda: TextSizeAnimation.() -> Unit): Animator =
    TextSizeAnimation().createOnView(this, lambda)
