/*
 * Starts MainActivity from its launch intent, then opens the select-address screen directly
 * through the router. The billing postcode is one the lookup has no entry for, and the test waits
 * until the list shows the no-address error text.
 */
package com.ralmedor.bank.registration.adress_selection.select_address

import android.widget.TextView
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.models.UpdateCustomerDetails
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The addresses of the postcode given, as the bank's screen list opens them. */
@RunWith(RobolectricTestRunner::class)
class SelectAddressTest {
    @get:Rule
    val rule = BackendRule()

    /** A postcode that the lookup doesn't know ends the loader on the list's error row. */
    @Test
    fun anUnknownPostcodeShowsTheNoAddressError() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Waits until mainContainer holds a fragment, so the startup screen is in place before the
        // router opens the address screen.
        until { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) != null }
        // Only the postcode is set; every other address field keeps the constructor's defaults.
        val details = UpdateCustomerDetails(billingAddress = UpdateCustomerDetails.Address(postCode = "ZZ9 9ZZ"))
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().bankScreens.selectAddress(details, null, false))
        // The ?. keeps the wait going while no tvError view is in the layout yet. The loop ends
        // only once its text equals the resource string.
        until { activity.findViewById<TextView>(R.id.tvError)?.text == activity.getString(R.string.select_postcode_no_address_error) }
    }
}
