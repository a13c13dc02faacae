/*
 * Drives the app from a delivery-tracking link for a completed mobile order through the log-out
 * prompt, the SIM-activated screen and the SIM check to the one-time-code screen, then checks that
 * screen's title. Each tap waits first: `until` must see the expected fragment on top and the view
 * ready, because each screen is reached asynchronously.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.until
import com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutFragment
import com.ralmedor.login.delivery_tracking_screens.sim_has_been_activated.SimHasBeenActivatedFragment
import com.ralmedor.login.sim_activation_screens.insert_sim_fragment.InsertSimActivationFragment
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.top
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The tracked order's activated SIM: Log in, the SIM check's Next, and the code screen's title names
 * the number the code was texted to, though no number was typed.
 */
@RunWith(RobolectricTestRunner::class)
class ActivatedSimSignInTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theCodeScreenNamesTheActivatedSimsNumber() {
        rule.signIn()
        // With the user signed in and the terms accepted, the tracking link shows the log-out
        // prompt first, which is the screen the test expects next.
        rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
        // The order goes into the backend state. Its short code is the last path segment of the
        // tracking link built below.
        val order = rule.backend.state.newOrder("PROVIDE", "MOBILE", "COMPLETED", "b-5gb", null, BigDecimal.ZERO)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.ralmedor.example/delivery-tracking/${order.shortCode}"))
        // setup() runs create, start and resume with the link as the launch intent, so the
        // activity receives the deep link as it starts.
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // This first wait gets 3000 ms, while the later ones get 1000 ms. It covers the activity's
        // start as well as the routing of the link.
        until(3000) { top(activity) is DeliveryTrackingLogoutFragment && activity.findViewById<View>(R.id.tvContinue).isShown }
        activity.findViewById<View>(R.id.tvContinue).performClick()
        until(1000) { top(activity) is SimHasBeenActivatedFragment && activity.findViewById<View>(R.id.tvLogIn).isShown }
        activity.findViewById<View>(R.id.tvLogIn).performClick()
        // Waits for Next to be enabled, not just shown, so the tap comes in the state a user could
        // tap it.
        until(1000) { top(activity) is InsertSimActivationFragment && activity.findViewById<View>(R.id.tvNext).isEnabled }
        activity.findViewById<View>(R.id.tvNext).performClick()
        // A non-empty title shows the code screen has filled in its text. The assertion below then
        // compares the whole text.
        until(1000) { top(activity) is EnterOTPFragment && activity.findViewById<TextView>(R.id.tvTitleTop).text.isNotEmpty() }
        val app = RuntimeEnvironment.getApplication()
        // The expected title uses the same string resource with the number filled in, so the check
        // concerns the number rather than the wording.
        assertEquals(app.getString(R.string.otp_we_sent_one_time_code_to, "447700900123"),
            activity.findViewById<TextView>(R.id.tvTitleTop).text.toString())
    }
}
