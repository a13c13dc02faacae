/*
 * Drives the top-up screen two ways. The first test edits the amount with the on-screen keypad,
 * sleeping 60 ms before each press so that none is dropped, then reaches the payment page. The
 * second navigates straight to the payment screen and fetches the page's URL outside the WebView
 * to get its result redirect. It hands that link to the payment view model, then checks the
 * balance the next top-up screen shows.
 */
package com.ralmedor.telecom.top_up_fragment

import android.net.Uri
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.enums.GlobalTopUpPaymentState
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openSheet
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import com.ralmedor.telecom.success_screen.SuccessFragment
import com.ralmedor.telecom.top_up_payment_fragment.TopUpPaymentFragment
import com.ralmedor.telecom.top_up_payment_fragment.TopUpPaymentViewModel
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class TopUpTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theKeypadCapsTooBigAnAmountAndTopUpOpensThePaymentPage() {
        val activity = openTelecomTab(rule)
        openSheet(activity)
        tap("Top up")
        // A pound sign in the amount shows that the starting amount has loaded.
        until(1000) { top(activity) is TopUpFragment && activity.findViewById<TextView>(R.id.tvTopUp).text.startsWith("£") }
        activity.findViewById<android.view.View>(R.id.tvTopUp).performClick()
        val amount = { activity.findViewById<TextView>(R.id.tvTopUp).text.toString() }
        // The keypad drops a key pressed within 50 ms of the last one.
        val backspace = { times: Int -> repeat(times) { Thread.sleep(60); activity.findViewById<android.view.View>(R.id.ivBackspace).performClick() } }
        // Four backspaces bring the starting amount down to £0, as the next assertion checks.
        backspace(4)
        assertEquals("£0", amount())

        // Typing 2, 5, 0, 0, 0 would read 25000, but the amount stops at £1000: an amount that is
        // too big is capped.
        listOf("2", "5", "0", "0", "0").forEach { Thread.sleep(60); tap(it) }
        assertEquals("£1000", amount())
        // Two backspaces from £1000 leave £10, so the capped amount is edited digit by digit like
        // a typed one.
        backspace(2)
        assertEquals("£10", amount())

        activity.findViewById<android.view.View>(R.id.btnTopUp).performClick()
        until(1000) { top(activity) is TopUpPaymentFragment }
    }

    @Test
    fun aPaidTopUpRaisesTheBalanceTheNextTopUpShows() {
        val activity = openTelecomTab(rule)
        val screens = rule.koin.get<ScreenList>().telecomScreens
        // Opens the payment screen for £10.00 directly, skipping the keypad.
        rule.koin.get<AppRouter>().navigateTo(screens.topUpPayment(amount = "10.00", state = GlobalTopUpPaymentState.BALANCE_TOPUP, date = LocalDate.now(), isFromTelecom = true))
        val page = { activity.findViewById<WebView>(R.id.wvPayment)?.let { shadowOf(it).lastLoadedUrl } }
        // Waits until the WebView has been asked to load the payment page.
        until { page() != null }

        // The page pays, and its result link goes to the view model as the WebView's client hands it on.
        rule.backend.state.paymentPagesPay = true
        // Redirects are not followed, so the Location header of the page's response is the result
        // link itself.
        val result = OkHttpClient.Builder().followRedirects(false).build().newCall(Request.Builder().url(page()!!).build()).execute().use { it.header("Location")!! }
        // The view model is taken from the top fragment's own store, so it is the instance the
        // screen uses.
        ViewModelProvider(top(activity)!!)[TopUpPaymentViewModel::class.java].checkUrlForState(Uri.parse(result))
        until { top(activity) is SuccessFragment }

        rule.koin.get<AppRouter>().navigateTo(screens.topUpBalance())
        until { top(activity) is TopUpFragment && activity.findViewById<TextView>(R.id.tvYourBalance).text.startsWith("£") }
        // £20.00 is the balance after the £10.00 payment raised it.
        assertEquals("£20.00", activity.findViewById<TextView>(R.id.tvYourBalance).text.toString())
    }
}
