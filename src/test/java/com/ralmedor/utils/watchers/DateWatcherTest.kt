/*
 * Types digits one at a time into an EditText with DateWatcher attached and checks the dotted date
 * it builds. The day is clamped to the month's length, and the year is held between 1900 and
 * maxYear.
 */
package com.ralmedor.utils.watchers

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DateWatcherTest {

    private fun typed(digits: String): String {
        val field = EditText(RuntimeEnvironment.getApplication())
        field.addTextChangedListener(DateWatcher(field, maxYear = 2020))
        // Inserting at the cursor copies typing, so the watcher sees each digit in turn.
        digits.forEach { field.text.insert(field.selectionEnd, it.toString()) }
        return field.text.toString()
    }

    @Test
    fun birthdayDigitsBecomeADateWithinTheCalendar() {
        assertEquals("31.12.2000", typed("31122000"))
        // February 2012 is a leap year, so 31 becomes 29. In 2019, 29 becomes 28.
        assertEquals("29.02.2012", typed("31022012"))
        assertEquals("28.02.2019", typed("29022019"))
        // 1850 rises to 1900. 2099 falls to maxYear 2020, and the ninth digit is not added.
        assertEquals("12.05.1900", typed("12051850"))
        assertEquals("12.05.2020", typed("120520991"))
    }
}
