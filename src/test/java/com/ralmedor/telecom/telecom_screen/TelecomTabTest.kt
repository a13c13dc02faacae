package com.ralmedor.telecom.telecom_screen

import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.traffic_bar.TrafficBarState
import com.ralmedor.telecom.traffic_bar.TrafficBarView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The telecom tab as the app opens it for a signed-in customer: the balance comes from the
 * backend's line info (the chain also loads add-ons, free bundle offers and accumulators).
 */
@RunWith(RobolectricTestRunner::class)
class TelecomTabTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theTelecomTabShowsTheBalanceOfTheLine() {
        rule.backend.state.balance = java.math.BigDecimal("12.50")
        val activity = openTelecomTab(rule)
        val balance = { activity.findViewById<TextView>(R.id.tvBalance)?.text?.toString() }
        assertEquals("£12.5", balance()?.removeSuffix("0"))
        // The usage bar shows the data left with its marker, on the bundle's scale.
        val bar = activity.findViewById<TrafficBarView>(R.id.tbTrafficBar)
        assertEquals(TrafficBarState.REGULAR, bar.trafficBarState)
        assertEquals("5", bar.delimiters.last())
    }

    /** Under a gigabyte left the bar counts in megabytes, and its marks still end at the bundle's size. */
    @Test
    fun underAGigabyteLeftTheBarStillEndsAtTheBundle() {
        rule.backend.state.dataLeftKb = 500 * 1024
        val activity = openTelecomTab(rule)
        val bar = activity.findViewById<TrafficBarView>(R.id.tbTrafficBar)
        assertEquals("5", bar.delimiters.last())
    }

    /** A line with no bundle is on pay as you go: the tab shows the line's costs of a minute and a text. */
    @Test
    fun aLineWithNoBundleShowsItsPayAsYouGoCosts() {
        rule.backend.state.bundle = null
        val activity = openTelecomTab(rule)
        val text = { id: Int -> activity.findViewById<TextView>(id).text.toString() }
        until { text(R.id.tvPAYGMinutesPrice) == "15p per minute" }
        assertEquals("10p per text", text(R.id.tvPAYGSmsPrice))
    }
}
