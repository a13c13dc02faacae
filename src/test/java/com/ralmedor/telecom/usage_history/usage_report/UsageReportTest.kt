package com.ralmedor.telecom.usage_history.usage_report

import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import com.ralmedor.telecom.usage_history.usage_successful_report.UsageSuccessfulReportFragment
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageReportTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun aMalformedAddressIsRefusedAndAGoodOneGetsTheReportByEmail() {
        val emails = mutableListOf<String>()
        rule.backend.state.onEmail = { synchronized(emails) { emails += it } }
        val activity = openTelecomTab(rule)
        activity.findViewById<android.view.View>(R.id.fab).performClick()
        tap("Usage history")
        until { top(activity) is com.ralmedor.telecom.usage_history.usage_history_overview.UsageHistoryOverviewFragment }
        tap("Request report")
        until { top(activity) is UsageReportFragment }
        val email = { activity.findViewById<InputField>(R.id.ifEmail) }

        email().text = "@@ x"
        activity.findViewById<android.view.View>(R.id.btnRequestReport).performClick()
        repeat(20) { until { true } }
        assertTrue(top(activity) is UsageReportFragment)
        assertTrue(synchronized(emails) { emails.isEmpty() })

        email().text = "jo@example.com"
        activity.findViewById<android.view.View>(R.id.btnRequestReport).performClick()
        until { top(activity) is UsageSuccessfulReportFragment }
        assertTrue(synchronized(emails) { emails.single() }.contains("usage report"))
    }
}
