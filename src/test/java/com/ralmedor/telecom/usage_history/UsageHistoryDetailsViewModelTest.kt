package com.ralmedor.telecom.usage_history

import com.ralmedor.backend.Usage
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsViewModel
import java.math.BigDecimal
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The usage details screen as it loads the line's calls from the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UsageHistoryDetailsViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** Signs in with only [calls] on the line, and gives the screen's model once it has loaded them. */
    private fun modelWithCalls(vararg calls: Usage): UsageHistoryDetailsViewModel {
        rule.signIn()
        with(rule.backend.state.usage) {
            clear()
            addAll(calls)
        }
        return UsageHistoryDetailsViewModel(rule.koin.get(), rule.koin.get()).also { model ->
            until { model.callsUsageLiveData.value != null }
        }
    }

    @Test
    fun callsOfOneDayShowAsOneColumnWithTheirTotal() {
        val day = LocalDateTime.now().minusDays(3).withHour(9)
        val model = modelWithCalls(
            Usage(day, "voice", "447700900001", 90, 0, BigDecimal.ZERO),
            Usage(day.plusHours(5), "voice", "447700900001", 60, 0, BigDecimal.ZERO),
            Usage(day.plusDays(1), "voice", "447700900001", 40, 0, BigDecimal.ZERO)
        )

        val calls = model.callsUsageLiveData.value
        assertNotNull(calls)
        assertEquals(listOf(150L, 40L), calls!!.map { it.value })
        assertEquals("2min", calls.first().valueFormatted)
        assertEquals(day.dayOfMonth, calls.first().date.dayOfMonth)
    }

    @Test
    fun theSamePeriodChosenAgainStillLetsTheScreenReloadLater() {
        val day = LocalDateTime.now().minusDays(3).withHour(9)
        val model = modelWithCalls(Usage(day, "voice", "447700900001", 90, 0, BigDecimal.ZERO))

        // The picker returns the period already shown, and the screen shows again.
        model.setSelectedPeriod(model.selectedPeriodLiveData.value!!)
        model.refreshUsageHistory()
        rule.backend.state.usage += Usage(day.plusDays(1), "voice", "447700900001", 40, 0, BigDecimal.ZERO)
        // Later the screen shows again, and loads the call made since.
        model.refreshUsageHistory()
        until { model.callsUsageLiveData.value!!.size >= 2 }

        assertEquals(listOf(90L, 40L), model.callsUsageLiveData.value!!.map { it.value })
    }
}
