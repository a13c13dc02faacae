/*
 * Checks that SpanFormatter.format fills placeholders as String.format does while keeping spans.
 * Spans on a spanned argument move to where the argument lands. Spans in the format shift as the
 * text before them grows or shrinks.
 */
package com.ralmedor.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpanFormatterTest {

    /**
     * A span's start and end as a pair, for comparing with one assertEquals.
     */
    private fun Spanned.rangeOf(span: Any) = getSpanStart(span) to getSpanEnd(span)

    @Test
    fun spannedArgumentKeepsItsSpansWhereItLands() {
        val highlight = BackgroundColorSpan(0xFF00FFD1.toInt())
        val text = ForegroundColorSpan(0xFF23262C.toInt())

        // The argument carries both spans over its whole text.
        val result = SpanFormatter.format("Your virtual card is %1\$s to order", "free".applySpan(highlight, text))

        assertEquals("Your virtual card is free to order", result.toString())
        // "Your virtual card is " is 21 characters long, so "free" spans 21 to 25.
        assertEquals(21 to 25, result.rangeOf(highlight))
        assertEquals(21 to 25, result.rangeOf(text))
    }

    @Test
    fun positionalAndPlainArgumentsFormatAndFormatSpansShift() {
        val bold = ForegroundColorSpan(0xFF23262C.toInt())
        val format = SpannableString("%2\$s of %1\$d%% %s!").apply {
            setSpan(bold, length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val result = SpanFormatter.format(format, 5, "Half")

        // %2$s takes "Half", %1$d takes 5 and %% gives a percent sign. The bare %s takes the first
        // argument again, 5.
        assertEquals("Half of 5% 5!", result.toString())
        // The span sat on "!", the format's last character. The result is 13 long, so the span now
        // covers 12 to 13.
        assertEquals(12 to 13, result.rangeOf(result.getSpans(0, result.length, ForegroundColorSpan::class.java).single()))
    }
}
