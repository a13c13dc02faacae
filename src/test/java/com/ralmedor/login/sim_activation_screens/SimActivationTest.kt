/*
 * Drives a signed-in user through activating a free SIM from start to finish. First the order goes
 * through the repositories and the backend's state is moved on. Then MainActivity is launched from
 * the launcher intent. The test taps through the telecom tab and the insert-SIM screen. It types a
 * code that cannot be the sent one to see the error, then types the sent code and waits for the
 * spending-goal screen. BackendRule supplies the backend, the Koin container and rule.otp(), the
 * code the backend texted.
 */
package com.ralmedor.login.sim_activation_screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.until
import com.ralmedor.enums.OrderType
import com.ralmedor.enums.RequestType
import com.ralmedor.login.sim_activation_screens.activation_otp.SimActivationOTPFragment
import com.ralmedor.login.sim_activation_screens.free_sim.spending_goal.SpendingGoalFragment
import com.ralmedor.login.sim_activation_screens.insert_sim_fragment.InsertSimActivationFragment
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.models.sim_order.DeliveryAddress
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimActivationTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theDispatchedFreeSimIsInsertedAndItsTextedCodeMakesItTheLine() {
        // A free SIM ordered and dispatched: until its code registers it, the customer has no line.
        rule.signIn()
        // Accepting the terms here leaves the user as the code screen does after the terms dialog,
        // so no dialog interrupts the flow below.
        rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
        val address = DeliveryAddress("UK", "Greater London", "London", "E14 9GE", "10 Harbour Row", "Poplar", "")
        runBlocking {
            // The order must succeed. Any NetResult other than Success fails here, rather than
            // later as a screen that never appears.
            assertTrue(rule.koin.get<OrderRepository>().newSubmitOrder(OrderType.FREE, "b-5gb", address) is NetResult.Success)
            // The customer info that an earlier test in this JVM left cached is read afresh.
            rule.koin.get<CustomerScenariosRepository>().getCustomerInfo(RequestType.FROM_API_FORCE)
        }
        // The backend state is advanced before MainActivity is built, so the app's first reads
        // already see it.
        rule.backend.state.advance(61_000)
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get()
        // until throws an AssertionError when its condition stays false past the given time, so a
        // screen that never comes fails the test at that step.
        until(3000) { activity.findViewById<View>(R.id.ivTelecom)?.isShown == true }
        activity.findViewById<View>(R.id.ivTelecom).performClick()

        tap("Activate SIM")
        until(1000) { top(activity) is InsertSimActivationFragment && activity.findViewById<View>(R.id.tvNext).isEnabled }
        activity.findViewById<View>(R.id.tvNext).performClick()
        until(1000) { top(activity) is SimActivationOTPFragment }

        val code = activity.findViewById<EditText>(R.id.edVerificationCode)
        // Types a code that is certain to differ from the sent one. If the sent code is 0000 the
        // wrong code is 1111; otherwise it is 0000.
        code.setText(if (rule.otp() == "0000") "1111" else "0000")
        // The error must be both shown and non-empty before the right code is entered.
        until(1000) { activity.findViewById<TextView>(R.id.tvOTPErrorMessage).run { isShown && text.isNotEmpty() } }
        // setText replaces the wrong code whole, so the field then holds exactly the sent code.
        code.setText(rule.otp())
        // The spending goal is the registered line's free bundle.
        until(1000) { top(activity) is SpendingGoalFragment && activity.findViewById<TextView>(R.id.tvTitleTop).text.contains("5") }
    }
}
