package com.ralmedor.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString

/**
 * String.format for styled text. A plain %s (or %1$s) whose argument is Spanned is replaced by
 * the argument itself, spans included; every other specifier goes through String.format. Spans
 * of the format string stay on their characters.
 */
object SpanFormatter {

    private val SPECIFIER = Regex("%(\\d+\\$)?([-#+ 0,(<]*)(\\d+)?(\\.\\d+)?([tT]?[a-zA-Z%])")

    fun format(format: CharSequence, vararg args: Any?): SpannedString {
        val result = SpannableStringBuilder(format)
        var nextArgument = 0
        var lastArgument = -1
        var position = 0
        while (true) {
            val match = SPECIFIER.find(result, position) ?: break
            val (index, flags, width, precision, conversion) = match.destructured
            val replacement: CharSequence = when (conversion) {
                "%" -> "%"
                "n" -> "\n"
                else -> {
                    // "%<s" reuses the previous argument; an explicit index does not move the
                    // sequential counter, as in String.format.
                    lastArgument = when {
                        index.isNotEmpty() -> index.dropLast(1).toInt() - 1
                        '<' in flags -> lastArgument
                        else -> nextArgument++
                    }
                    val argument = args[lastArgument]
                    if (conversion == "s" && argument is Spanned && flags.isEmpty() && width.isEmpty() &&
                        precision.isEmpty()
                    ) {
                        argument
                    } else {
                        String.format("%${flags.replace("<", "")}$width$precision$conversion", argument)
                    }
                }
            }
            result.replace(match.range.first, match.range.last + 1, replacement)
            position = match.range.first + replacement.length
        }
        return SpannedString(result)
    }
}
