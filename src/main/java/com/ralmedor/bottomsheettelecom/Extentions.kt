/*
 * Styling and motion helpers for views: one tints a view by a Colors value, two run alpha fades
 * that keep their end state, and animateTo slides a view by a delta, then moves its real position
 * to match.
 */
package com.ralmedor.bottomsheettelecom

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat

import com.ralmedor.base.extensions.tint
import com.ralmedor.bottomsheettelecom.bselement.BSElement.Colors
import com.ralmedor.bottomsheettelecom.bselement.BSElement.Colors.*

private const val DURATIONANIMATION = 500L
private const val FASTDURATIONANIMATION = 200L

@SuppressLint("NewApi")
fun View.tintBackGround(color: Colors) {
    // Each listed color resolves one color resource against the view's context; any other Colors
    // value reaches the empty else and leaves the view untouched.
    when (color) {
        GREEN -> {
            tint(ContextCompat.getColor(this.context, R.color.green_00FFD1))
        }
        RED -> {
            tint(ContextCompat.getColor(this.context, R.color.red_FB564B))
        }
        GREY -> {
            tint(ContextCompat.getColor(this.context, R.color.bg_color_regular_notification))
        }
        BLACK -> {
            tint(ContextCompat.getColor(this.context, R.color.bg_color_offer))
        }
        ALERT_BACK_GROUND -> {
            tint(ContextCompat.getColor(this.context, R.color.bg_color_alert))
        }
        BLUE -> {
            tint(ContextCompat.getColor(this.context, R.color.bg_color_regular_blue))
        }
        FROZEN_RECENT -> {
            tint(ContextCompat.getColor(this.context, R.color.grey_F3F3F3))
        }
        RECENT -> {
            tint(ContextCompat.getColor(this.context, R.color.grey_CECFD0))
        }
        else -> {
        }
    }
}


fun View.showBS() {
    val animAlpha: Animation = AlphaAnimation(0.0f, 1.0f)
    // fillAfter keeps the view drawn at the final alpha after the animation ends.
    animAlpha.fillAfter = true
    this.startAnimation(animAlpha)
}

fun View.hideBS() {
    val animAlpha: Animation = AlphaAnimation(1.0f, 0.0f)
    animAlpha.fillAfter = true
    this.startAnimation(animAlpha)
}

@SuppressLint("NewApi")
internal fun View.animateTo(
        deltaX: Float, deltaY: Float, fast: Boolean,
        onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null
): TranslateAnimation {
    val animation =
            TranslateAnimation(0f, deltaX, 0f, deltaY).apply {
                // Fast moves run 200 ms with the default interpolator; slow moves run 500 ms and
                // bounce at the end.
                if (fast) {
                    duration = FASTDURATIONANIMATION
                } else {
                    duration = DURATIONANIMATION
                    interpolator = BounceInterpolator()
                }
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationRepeat(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        // A TranslateAnimation only shifts where the view is drawn, so after it
                        // ends x and y are moved by the same delta in a posted task; deltaY = -300
                        // leaves y 300 px higher, and onEnd runs only after that move.
                        this@animateTo.post {
                            this@animateTo.x += deltaX
                            this@animateTo.y += deltaY
                            onEnd?.invoke()
                        }
                    }

                    override fun onAnimationStart(animation: Animation) {
                        onStart?.invoke()
                    }
                })
            }
    this.startAnimation(animation)
    return animation
}
