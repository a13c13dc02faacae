package com.ralmedor.utils

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.widget.TextView
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

fun CharSequence.applySpan(vararg spans: Any): SpannableString =
    SpannableStringCreator()
        .append(this, *spans)
        .toSpannableString()

fun CharSequence.applySpan(indexStart: Int, indexEnd: Int, vararg spans: Any): SpannableString =
    SpannableStringCreator()
        .appendWithIndex(this, indexStart, indexEnd, *spans)
        .toSpannableString()

// Only the part of the mask after the first space is used as the digit slot pattern
fun TextView.applyMask(mask: String) {
    val maskSlots = UnderscoreDigitSlotsParser().parseSlots(mask.substringAfter(" "))
    val formatWatcher = MaskFormatWatcher(MaskImpl.createNonTerminated(maskSlots))
    formatWatcher.installOn(this)
}

/**
 * Builds a SpannableString piece by piece; each span covers the text appended with it, or the
 * given part of that text.
 */
class SpannableStringCreator {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence, vararg spans: Any) = appendWithIndex(text, 0, text.length, *spans)

    fun appendWithIndex(text: CharSequence, indexStart: Int, indexEnd: Int, vararg spans: Any) = apply {
        val offset = builder.length
        builder.append(text)
        spans.forEach { builder.setSpan(it, offset + indexStart, offset + indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    fun toSpannableString() = SpannableString(builder)
}
