/*
 * Exercises the usage report request reached from the usage history overview. One test sends a
 * malformed address and then a valid one, and checks that exactly one e-mail goes out and the
 * success page opens. The other checks that the customer's address, filled in from the backend
 * state, is still there after a period is chosen and confirmed.
 */
package com.ralmedor.telecom.usage_history.usage_report

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openSheet
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import com.ralmedor.telecom.usage_history.usage_history_overview.UsageHistoryOverviewFragment
import com.ralmedor.telecom.usage_history.usage_period_selector.UsagePeriodSelectorFragment
import com.ralmedor.telecom.usage_history.usage_successful_report.UsageSuccessfulReportFragment
import org.junit.Assert.assertEquals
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
    fun aMalformedAddressIsRefusedAndTheReportIsEmailed() {
        val emails = mutableListOf<String>()
        // Every e-mail the backend sends is collected; the list is read and written under one lock
        // because the hook lives on the backend's state, not the test.
        rule.backend.state.onEmail = { synchronized(emails) { emails += it } }
        val activity = openTelecomTab(rule)
        openSheet(activity)
        tap("Usage history")
        until(1000) { top(activity) is UsageHistoryOverviewFragment }
        activity.findViewById<View>(R.id.tvRequestPdf).performClick()
        until(1000) { top(activity) is UsageReportFragment }
        val email = activity.findViewById<InputField>(R.id.ifEmail)

        // Two @ signs and a space; the tap that follows must not send anything, which the count of
        // one below proves.
        email.text = "@@ x"
        activity.findViewById<View>(R.id.btnRequestReport).performClick()
        // The button drops a tap within 800 ms of the last one.
        Thread.sleep(850)
        email.text = "alex.morgan@example.com"
        activity.findViewById<View>(R.id.btnRequestReport).performClick()
        until(1000) { top(activity) is UsageSuccessfulReportFragment }
        // Exactly one e-mail means the malformed address sent nothing.
        assertEquals(1, synchronized(emails) { emails.size })
        assertTrue(emails.single(), emails.single().startsWith("Your usage report"))
    }

    @Test
    fun theCustomersEmailStaysAfterAPeriodIsChosen() {
        val activity = openTelecomTab(rule)
        openSheet(activity)
        tap("Usage history")
        until(1000) { top(activity) is UsageHistoryOverviewFragment }
        activity.findViewById<View>(R.id.tvRequestPdf).performClick()
        // The field is filled from the address held in the backend state.
        until(1000) { activity.findViewById<InputField>(R.id.ifEmail)?.text == rule.backend.state.email }

        activity.findViewById<View>(R.id.vgSelectPeriod).performClick()
        until(1000) { top(activity) is UsagePeriodSelectorFragment }
        tap("Last 30 Days")
        // Confirm is pressed only once the selector list has stopped scrolling, so the tapped
        // entry is the chosen one.
        until(1000) { activity.findViewById<RecyclerView>(R.id.rvSelector).scrollState == RecyclerView.SCROLL_STATE_IDLE }
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        // The bundle label shows the chosen period once the report page is back on top.
        until(1000) { activity.findViewById<TextView>(R.id.tvCurrentBundle)?.text.toString() == "Last 30 Days" }
        assertEquals(rule.backend.state.email, activity.findViewById<InputField>(R.id.ifEmail).text)
    }
}
