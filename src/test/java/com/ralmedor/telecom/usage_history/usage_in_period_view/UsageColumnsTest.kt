/*
 * From the telecom tab's sheet, opens usage history and waits for the calls usage box to show,
 * then taps it. The test passes once the details fragment is on top and its usage list holds at
 * least one child, one drawn column.
 */
package com.ralmedor.telecom.usage_history.usage_in_period_view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openSheet
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import com.ralmedor.telecom.usage_history.usage_history_details.UsageHistoryDetailsFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UsageColumnsTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theUsageDetailsDrawAColumnForTheUsageOfTheDays() {
        val activity = openTelecomTab(rule)
        openSheet(activity)
        tap("Usage history")
        // The ?. and == true keep the wait going while the box is not inflated yet.
        until(1000) { activity.findViewById<View>(R.id.flCallsUsageContainer)?.isShown == true }
        activity.findViewById<View>(R.id.flCallsUsageContainer).performClick()
        // A child count above zero means the RecyclerView has laid out a column.
        until(1000) { top(activity) is UsageHistoryDetailsFragment && (activity.findViewById<RecyclerView>(R.id.rvUsage)?.childCount ?: 0) > 0 }
    }
}
