/*
 * Signs in, builds the overview view model from Koin and waits for its summary. It then checks
 * that the data total of the one summary formats as gigabytes with one decimal.
 */
package com.ralmedor.telecom.usage_history.usage_history_overview

import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageHistoryOverviewViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** The line's data use in this bundle period, a couple of gigabytes, shows in gigabytes. */
    @Test
    fun theDataUsedShowsInGigabytes() {
        rule.signIn()
        val viewModel = UsageHistoryOverviewViewModel(rule.koin.get(), rule.koin.get())

        until { viewModel.summaryUsageLiveData.value != null }

        // single() fails unless exactly one summary arrives.
        val used = CustomerReportSummary.getUsageFormatted(viewModel.summaryUsageLiveData.value!!.single().dataTotal)
        // One digit, a dot, one digit, then GB, such as 2.3GB. The formatted text doubles as the
        // failure message.
        assertTrue(used, Regex("\\d\\.\\dGB").matches(used))
    }
}
