/*
 * Seeds the backend's usage list with three voice calls over two days and builds the details view
 * model from Koin. It polls until the calls live data holds a value. It then checks that calls of
 * one day are summed into one entry with a formatted total and the day's date.
 */
package com.ralmedor.telecom.usage_history

import android.os.Looper
import com.ralmedor.backend.Usage
import com.ralmedor.data.BackendRule
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsViewModel
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The usage details screen as it loads the line's calls from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsageHistoryDetailsViewModelTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun callsOfOneDayShowAsOneColumnWithTheirTotal() {
        rule.signIn()
        // Three days back at nine, so adding five hours keeps the second call on the same day, at
        // fourteen.
        val day = LocalDateTime.now().minusDays(3).withHour(9)
        with(rule.backend.state.usage) {
            // Clearing first leaves only these three records for the model to read.
            clear()
            // 90 and 60 seconds on the first day, 40 on the next.
            this += Usage(day, "voice", "447700900001", 90, 0, BigDecimal.ZERO)
            this += Usage(day.plusHours(5), "voice", "447700900001", 60, 0, BigDecimal.ZERO)
            this += Usage(day.plusDays(1), "voice", "447700900001", 40, 0, BigDecimal.ZERO)
        }

        val model = UsageHistoryDetailsViewModel(rule.koin.get(), rule.koin.get())
        // Up to 100 rounds of 50 ms, about five seconds. Idling the main looper each round lets
        // values posted to it reach the live data.
        repeat(100) {
            if (model.callsUsageLiveData.value == null) Thread.sleep(50).also { shadowOf(Looper.getMainLooper()).idle() }
        }

        val calls = model.callsUsageLiveData.value
        assertNotNull(calls)
        // 90 + 60 = 150 seconds for the first day, then 40 for the next, in day order.
        assertEquals(listOf(150L, 40L), calls!!.map { it.value })
        // 150 seconds shows as 2min, so the half minute does not appear.
        assertEquals("2min", calls.first().valueFormatted)
        assertEquals(day.dayOfMonth, calls.first().date.dayOfMonth)
    }
}
