/*
 * Checks where the highlight span ends at set points of the show and hide animations on a
 * 30-character text. Each animator's play time is set directly rather than the animation being
 * run.
 */
package com.ralmedor.base.animation.custom_animations

import android.animation.ValueAnimator
import android.graphics.Color
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.animation.LinearInterpolator
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A highlight from character 10 to 20 moves evenly through the animation's time, shown and hidden alike. */
@RunWith(RobolectricTestRunner::class)
class SpanAnimationTest {
    /**
     * Thirty characters, so positions 10 to 20 all lie inside the text.
     */
    private val view = TextView(RuntimeEnvironment.getApplication()).apply { text = "x".repeat(30) }

    private fun highlightEndAt(animator: ValueAnimator, fraction: Double): Int? {
        // Setting currentPlayTime moves the animator to that point at once and applies its update.
        // For example, 200 ms × 0.5 = 100 ms.
        animator.currentPlayTime = (animator.duration * fraction).toLong()
        // Gives null while the text holds no spans yet.
        val text = view.text as? Spanned ?: return null
        // singleOrNull gives null for zero spans or for several, so a span left over from an
        // earlier frame fails the assertion.
        return text.getSpans(0, text.length, BackgroundColorSpan::class.java).singleOrNull()?.let { text.getSpanEnd(it) }
    }

    @Test
    fun theHighlightMovesEvenlyFromItsStartPosition() {
        val show = view.spanShow { values = listOf(10, 20, Color.RED); duration = 200; interpolator = LinearInterpolator() }
        assertEquals(16, highlightEndAt(show as ValueAnimator, 0.5))

        val hide = view.spanHide { values = listOf(20, 10, Color.RED); duration = 200; interpolator = LinearInterpolator() }
        // A quarter of 200 ms puts the hide 50 ms in.
        assertEquals(17, highlightEndAt(hide as ValueAnimator, 0.25))
    }
}
