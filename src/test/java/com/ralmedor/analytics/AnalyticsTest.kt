/*
 * Starts MainActivity from the launcher intent against BackendRule's backend, taps the login
 * button, then polls until the Amplitude and AppsFlyer log tags show the expected events. The
 * senders are observed only through ShadowLog, so the test relies on their messages containing
 * "logEvent <name>".
 */
package com.ralmedor.analytics

import android.view.View
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @get:Rule
    val rule = BackendRule()

    /**
     * True when any message logged under the tag contains the text. This is a substring match, so
     * longer messages still count.
     */
    private fun logged(tag: String, text: String) = ShadowLog.getLogsForTag(tag).any { it.msg.contains(text) }

    /** The screens' events reach the analytics senders: the phone screen's page view to Amplitude, the main page to AppsFlyer. */
    @Test
    fun theLoginScreensEventsReachTheSenders() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get()
        // The button appears only after startup, so the test polls with until(1000) before
        // clicking.
        until(1000) { activity.findViewById<View>(R.id.btnLogin) != null }
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // Each sender is waited on separately; neither their order nor the number of events is
        // checked.
        until(1000) { logged("Amplitude", "logEvent p_enter_ttm_number") }
        until(1000) { logged("AppsFlyer", "logEvent page_main") }
    }
}
