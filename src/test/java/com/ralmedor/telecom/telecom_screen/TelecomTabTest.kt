package com.ralmedor.telecom.telecom_screen

import android.os.Looper
import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.traffic_bar.TrafficBarState
import com.ralmedor.telecom.traffic_bar.TrafficBarView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The telecom tab as the app opens it for a signed-in customer: the balance comes from the
 * backend's line info (the chain also loads add-ons, free bundle offers and accumulators).
 */
@RunWith(RobolectricTestRunner::class)
class TelecomTabTest {

    @get:Rule
    val rule = BackendRule()

    private fun run(until: () -> Boolean) {
        repeat(200) {
            if (until()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    @Test
    fun theTelecomTabShowsTheBalanceOfTheLine() {
        rule.signIn()
        // The terms, as the sign-in's dialog accepts them: without them the first screen is the login.
        rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
        rule.backend.state.balance = java.math.BigDecimal("12.50")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        run { activity.findViewById<android.view.View>(R.id.ivTelecom)?.isShown == true }
        activity.findViewById<android.view.View>(R.id.ivTelecom).performClick()
        run { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is TelecomFragment }
        val balance = { activity.findViewById<TextView>(R.id.tvBalance)?.text?.toString() }
        run { balance()?.startsWith("£12.5") == true }
        assertEquals("£12.5", balance()?.removeSuffix("0"))
        // The usage bar shows the data left with its marker, on the bundle's scale.
        val bar = activity.findViewById<TrafficBarView>(R.id.tbTrafficBar)
        assertEquals(TrafficBarState.REGULAR, bar.trafficBarState)
        assertEquals("5", bar.delimiters.last())
    }
}
