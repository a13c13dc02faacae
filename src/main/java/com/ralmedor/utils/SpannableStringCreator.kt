package com.ralmedor.utils

import android.text.SpannableString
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
