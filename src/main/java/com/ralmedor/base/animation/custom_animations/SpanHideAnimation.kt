/*
 * Animates a highlight over a TextView's characters so that it shrinks back toward a start index.
 * createAnimation reads end, start and color from values, fills a map from animator step to
 * character index, and returns an ObjectAnimator over iProperty, whose setter hands each step to
 * animateBackSpanDot. Each step rebuilds the text from the plain copy taken at creation and colors
 * foreground and background from the start up to that step's index. The target must be a TextView,
 * and createAnimation must run before any step, because it sets the map, positions and colors the
 * setter reads.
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

class SpanHideAnimation : Animation<Int>() {

    private var endPosition = 0
    private var startPosition = 0
    private var spanColor: Int = 0
    /**
     * spanColor's RGB with alpha fixed at 100 of 255; only the Holf_Alpha branch reads it.
     */
    private var halthColor: Int = 0
    private lateinit var valuesWithStateAlpha: MutableMap<Int, AlphaState>
    private var clearText = ""

    override fun createAnimation(): Animator {

        // Index 0 is the end and index 1 the start, the reverse of SpanShowAnimation's order.
        endPosition = values[0]
        startPosition = values[1]
        spanColor = values[2]
        halthColor = Color.argb(
            100,
            Color.red(spanColor),
            Color.green(spanColor),
            Color.blue(spanColor)
        )

        valuesWithStateAlpha = mutableMapOf()
        // Plain text without spans, captured once; every Full_Alpha step starts from it, so the
        // longer span of an earlier step is dropped rather than stacked.
        clearText = (target as TextView).text.toString()

        setValues(valuesWithStateAlpha, startPosition, endPosition)

        // Counts down over the map's keys, from startPosition + (endPosition - startPosition) * 4
        // to startPosition. A value with no map entry leaves the text unchanged.
        return ObjectAnimator.ofInt(
            target, iProperty, *intArrayOf(startPosition + (endPosition - startPosition) * 4, startPosition)
        )
    }

    /**
     * get returns a constant, but ObjectAnimator is given both a start and an end value here, so
     * it has no need to read it.
     */
    val iProperty: Property<View, Int> =
        object : IntProperty<View>("iproperty") {
            override fun get(view: View): Int {
                return 1
            }

            override fun setValue(view: View, value: Int) {
                animateBackSpanDot(startPosition, spanColor, value)
            }
        }

    /**
     * Gives each character four consecutive keys, so the span moves one character per four
     * animator steps; e.g. start 2, end 5: it takes 0, 4, 8, 12, keys 2..17 are filled, and keys
     * 14..17 map to x 5.
     */
    private fun setValues(
        valuesAlthpa: MutableMap<Int, AlphaState>,
        startPosition: Int,
        endPosition: Int
    ) {
        (0..(endPosition - startPosition) * 4 step 4).forEach {
            valuesAlthpa[startPosition + it] = AlphaState(startPosition + (it / 4), AlphaValue.Full_Alpha)
            valuesAlthpa[startPosition + it + 1] = AlphaState(startPosition + (it / 4), AlphaValue.Full_Alpha)
            valuesAlthpa[startPosition + it + 2] = AlphaState(startPosition + (it / 4), AlphaValue.Full_Alpha)
            valuesAlthpa[startPosition + it + 3] = AlphaState(startPosition + (it / 4), AlphaValue.Full_Alpha)
        }
    }

    private fun animateBackSpanDot(startPosition: Int, spanColor: Int, i: Int) {

        val alphaState = valuesWithStateAlpha[i]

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
                // Colors [startPosition, x), leaving x itself plain; e.g. start 2, end 5, animator
                // value 14 gives x 5 and span 2..4. Both positions must lie within the text, or
                // setSpan throws.
                val freeString = SpannableString(clearText)
                freeString.setSpan(
                    ForegroundColorSpan(spanColor),
                    startPosition,
                    alphaState.x,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                freeString.setSpan(
                    BackgroundColorSpan(spanColor),
                    startPosition,
                    alphaState.x,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                (target as TextView).text = freeString
                target.invalidate()
            }
            else -> {
            }
        }
    }
}
