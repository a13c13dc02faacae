/*
 * Animates a highlight that grows over a TextView's characters from a start index to an end index.
 * createAnimation reads start, end and color from values, fills a map from animator step to
 * character index, and returns an ObjectAnimator over iProperty, whose setter passes each step to
 * animateBackSpanDot. Each step adds foreground and background spans from the start through that
 * step's index onto the text currently shown. The target must be a TextView, and createAnimation
 * must run first to set the state the setter reads.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Property
import android.view.View
import android.widget.TextView
import com.github.ybq.android.spinkit.animation.IntProperty
import com.welvatro.kanimdsl.Animation

class SpanShowAnimation : Animation<Int>() {

    private var startPosition = 0
    private var endPosition = 0
    private var spanColor: Int = 0
    private var halthColor: Int = 0
    private lateinit var valuesWithStateAlthpa: MutableMap<Int, AlphaState>

    override fun createAnimation(): Animator {

        // Index 0 is the start, 1 the end and 2 the color, the reverse of SpanHideAnimation's
        // position order.
        startPosition = values[0]
        endPosition = values[1]
        spanColor = values[2]
        halthColor = Color.argb(
            100,
            Color.red(spanColor),
            Color.green(spanColor),
            Color.blue(spanColor)
        )

        valuesWithStateAlthpa = mutableMapOf()

        this.setValues(valuesWithStateAlthpa, startPosition, endPosition)

        // Counts up over the map's keys, from startPosition to
        // startPosition + (endPosition - startPosition) * 2. A value with no map entry leaves the
        // text unchanged.
        return ObjectAnimator.ofInt(
            target, iProperty, *intArrayOf(startPosition, startPosition + (endPosition - startPosition) * 2)
        )
    }

    /**
     * get returns a constant that ObjectAnimator does not read, because both the start and end
     * values are passed to it.
     */
    private val iProperty: Property<View, Int> =
        object : IntProperty<View>("iproperty") {
            override fun get(view: View): Int {
                return 0
            }

            override fun setValue(view: View, value: Int) {
                animateBackSpanDot(startPosition, spanColor, value)
            }
        }

    /**
     * Gives each character two consecutive keys, so the span moves one character per two steps;
     * e.g. start 2, end 5: it takes 0, 2, 4, 6, keys 2..9 are filled, and keys 8 and 9 map to x 5.
     */
    private fun setValues(
        valuesAlthpa: MutableMap<Int, AlphaState>,
        startPosition: Int,
        endPosition: Int
    ) {
        (0..(endPosition - startPosition) * 2 step 2).forEach {
            valuesAlthpa[startPosition + it] = AlphaState(startPosition + (it / 2), AlphaValue.Full_Alpha)
            valuesAlthpa[startPosition + it + 1] = AlphaState(startPosition + (it / 2), AlphaValue.Full_Alpha)
        }
    }

    private fun animateBackSpanDot(startPosition: Int, spanColor: Int, i: Int) {

        val alphaState = valuesWithStateAlthpa[i]

        when (alphaState?.state) {
            AlphaValue.Holf_Alpha -> {
                val freeString = SpannableString((target as TextView).text)
                freeString.setSpan(
                    ForegroundColorSpan(halthColor),
                    alphaState.x,
                    alphaState.x + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                freeString.setSpan(
                    BackgroundColorSpan(halthColor),
                    alphaState.x,
                    alphaState.x + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                (target as TextView).text = freeString
            }
            AlphaValue.Full_Alpha -> {
                // Builds on the text already shown, so spans from earlier steps stay in place, and
                // colors [startPosition, x + 1), which includes x; e.g. start 2, end 5, final
                // value 8 gives x 5 and colors indexes 2..5.
                val freeString = SpannableString((target as TextView).text)
                freeString.setSpan(
                    ForegroundColorSpan(spanColor),
                    startPosition,
                    alphaState.x + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                freeString.setSpan(
                    BackgroundColorSpan(spanColor),
                    startPosition,
                    alphaState.x + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                (target as TextView).text = freeString
            }
            else -> {
            }
        }
    }
}
