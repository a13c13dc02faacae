/*
 * Opens the app through a delivery-tracking link for an order whose payment was declined. It
 * follows the link through the log-out screen to the payment-rejected screen. The backend rule
 * signs in and creates the order, and the order's short code becomes the last part of the link
 * path. MainActivity is started with that intent, and the test waits for each fragment in turn to
 * be on top.
 */
package com.ralmedor.login.delivery_tracking_screens

import android.content.Intent
import android.net.Uri
import android.view.View
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.until
import com.ralmedor.login.delivery_tracking_screens.deeplink_logout.DeliveryTrackingLogoutFragment
import com.ralmedor.login.delivery_tracking_screens.payment_rejected.PaymentRejectedFragment
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.top
import java.math.BigDecimal
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeliveryTrackingTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theTrackingLinkOfAnOrderWhosePaymentWasDeclinedShowsThatStatusAfterTheLogOut() {
        rule.signIn()
        // Before the link is opened, the signed-in session is marked as having accepted the terms
        // and conditions.
        rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
        val order = rule.backend.state.newOrder("PROVIDE", "MOBILE", "PAYMENT_DECLINED", "b-5gb", null, BigDecimal("10.00"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.ralmedor.example/delivery-tracking/${order.shortCode}"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        // The wait requires both the log-out fragment on top and tvContinue shown, so the click
        // below happens only once that screen is displayed. 3000 and 1000 are the limits passed to
        // until.
        until(3000) { top(activity) is DeliveryTrackingLogoutFragment && activity.findViewById<View>(R.id.tvContinue).isShown }
        activity.findViewById<View>(R.id.tvContinue).performClick()
        until(1000) { top(activity) is PaymentRejectedFragment }
    }
}
