/*
 * Fades a TextView's text in, the mirror of the hide animation, by animating alpha from zero up to
 * the end colour's alpha. createAnimation takes a start index, an end index and three colours from
 * values. It stores their channels in fields that the althaProperty setter reads on every frame.
 * The setter paints the whole text with the end colour's RGB and paints a character range with the
 * span colours, and both use the current alpha.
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

class TextWithSpanAnimationShow : Animation<Int>() {
    private var startPosition = 0
    private var endPosition = 0
    private var rEndColor = 0
    private var gEndColor = 0
    private var bEndColor = 0
    private var aEndColor = 0
    private var colorBackGroundSpan = 0;
    private var colorFrontSpan = 0;

    private var endColor = 0;

    private var rColorFrontSpan = 0
    private var gColorFrontSpan = 0
    private var bColorFrontSpan = 0

    private var reverse = false;

    /**
     * These fields must be set here because the property setter reads them on every frame.
     */
    override fun createAnimation(): Animator {
        startPosition = values[0]
        endPosition = values[1]

        endColor = values[2]
        colorFrontSpan = values[3]
        colorBackGroundSpan = values[4]
        reverse = false
        aEndColor = Color.alpha(endColor)
        rEndColor = Color.red(endColor)
        gEndColor = Color.green(endColor)
        bEndColor = Color.blue(endColor)
        rColorFrontSpan = Color.red(colorFrontSpan)
        gColorFrontSpan = Color.green(colorFrontSpan)
        bColorFrontSpan = Color.blue(colorFrontSpan)

        // For example, an end colour of 0xFF00FF00 gives aEndColor 255, so the text rises from
        // fully transparent to opaque.
        return ObjectAnimator.ofInt(target, althaProperty, 0, aEndColor)
    }

    /**
     * The range is inclusive for the text colour (endPosition + 1) but exclusive for the
     * background. With positions 0 and 3, the text colour covers 0 to 3 and the background covers
     * 0 to 2.
     */
    private fun setTextColorWithSpan(
            startPosition: Int,
            endPosition: Int,
            colorBackGroundSpan: Int,
            a: Int,
            r: Int,
            g: Int,
            b: Int
    ) {
        // Rebuilt from the TextView's current text on every frame.
        val spanText = SpannableString((target as TextView).text)
        spanText.setSpan(
                ForegroundColorSpan(Color.argb(a, r, g, b)),
                startPosition,
                endPosition + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
                BackgroundColorSpan(colorBackGroundSpan),
                startPosition,
                endPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        (target as TextView).setText(spanText)
    }

    /**
     * The whole-text colour is set first, then the span overrides the colour of its range.
     */
    private val althaProperty: Property<View, Int> =
            object : IntProperty<View>("althaProperty") {
                override fun setValue(view: View, value: Int) {
                    (target as TextView).setTextColor(Color.argb(value, rEndColor, gEndColor, bEndColor))
                    setTextColorWithSpan(startPosition, endPosition, colorBackGroundSpan, value, rColorFrontSpan, gColorFrontSpan, bColorFrontSpan)
                }

                // Constant 255; both animation endpoints are given explicitly.
                override fun get(view: View): Int {
                    return 255
                }
            }
}
