/*
 * Rewrites an EditText on each change into a dd.mm.yyyy date, clamping day, month and year as
 * digits arrive. Input is stripped to raw digits, clamped and rebuilt by formatDateString, then
 * padded with the rest of the mask. The text and cursor are written back. current holds the last
 * written text.
 */
package com.ralmedor.utils.watchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Calendar
import org.threeten.bp.LocalDate

/**
 * Форматирует ввод даты по маске дд.мм.гггг, ограничивая день, месяц и год
 */
class DateWatcher(
    private val editText: EditText, private val minYear: Int = 1900,
    private val maxYear: Int = LocalDate.now().year, dividerSymbol: Char = '.'
) : TextWatcher {

    private var current = "null"
    private val separator = dividerSymbol.toString()
    private val mask = "  $separator  $separator    "

    init {
        // When the watcher is attached, this clear passes through onTextChanged and leaves the
        // bare mask ".  ." with the cursor at 0.
        editText.postDelayed({ editText.setText("") }, 50)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // setText below fires this method again; matching current stops the loop.
        if (s.toString() != current) {
            val formatted = clearEnding(s.toString()).formatDateString(start, before)
            val result = formatted.appendEnding()
            current = result
            editText.setText(current)
            editText.setSelection(formatted.length)
        }
    }

    private fun clearEnding(string: String) =
        string.split(" ").first().replace(separator, "")

    private fun String.appendEnding(): String {
        val ending = mask.substring(this.length)
        val result = "$this$ending".trim()
        return if (this.length == 1) result.replaceRange(1, 1, "") else result
    }

    private fun String.formatDateString(start: Int, before: Int): String {
        val cal = Calendar.getInstance()
        return try {
            when {
                length in 2..3 -> {
                    // Backspace over the first separator also drops the second day digit: "12."
                    // arrives as "12" and returns "1".
                    return if (start == 2 && before == 1) {
                        minOf(substring(0, 1).toInt(), 31).toString()
                    } else {
                        // Day is capped at 31 before the month is known: "45" becomes "31.".
                        val day = minOf(substring(0, 2).toInt(), 31)
                        "${String.format("%02d", day)}${separator}${substring(2, length)}"
                    }
                }
                length in 4..7 -> {
                    val month = substring(2, 4).toInt()
                    val day = substring(0, 2).toInt()

                    // 2012 is a leap year, so February allows 29 until the year is typed: "3102"
                    // becomes "29.02.".
                    cal.set(Calendar.YEAR, 2012)
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                    val mon = maxOf(minOf(month, 12), 1)
                    cal.set(Calendar.MONTH, mon - 1)
                    val maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val validDays = maxOf(minOf(day, maxDays), 1)

                    // Backspace over the second separator keeps one month digit: "12.03" arrives
                    // as "1203" and returns "12.0".
                    return if (start == 5 && before == 1) {
                        "${String.format("%02d", validDays)}${separator}${substring(2, 3)}"
                    } else {
                        "${String.format("%02d", validDays)}${separator}${String.format(
                            "%02d",
                            mon
                        )}${separator}${substring(4, length)}"
                    }
                }
                length == 8 -> {
                    val day = substring(0, 2).toInt()
                    val month = substring(2, 4).toInt()
                    val year = substring(4, 8).toInt()
                    // Day 1 is set first so changing month or year cannot roll the calendar past
                    // the month's end.
                    cal.set(Calendar.DAY_OF_MONTH, 1)

                    val mon = maxOf(minOf(month, 12), 1)
                    cal.set(Calendar.MONTH, mon - 1)

                    val validYear = maxOf(minOf(year, maxYear), minYear)
                    cal.set(Calendar.YEAR, validYear)

                    val maxDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    // In a non-leap year, day 31 of month 02 becomes 28.
                    val validDays = maxOf(minOf(day, maxDays), 1)

                    return "${String.format("%02d", validDays)}${separator}${String.format(
                        "%02d",
                        mon
                    )}${separator}${validYear}"
                }
                length > 8 -> {
                    // More than eight digits keeps the previous text, refusing extra digits.
                    current
                }
                else -> this
            }
        } catch (e: Exception) {
            // Input that fails toInt likewise restores the previous text.
            current
        }
    }
}
