/*
 * Runs a number transfer through the telecom tab. An empty form is refused: the PAC code field
 * turns to its error colour and nothing is sent. The operator is then picked from the selector,
 * and the number and PAC are filled in and submitted. After that, the customer info reports the
 * transfer as requested and the transaction status pairs the current number with the new one.
 * Moving the backend clock a day makes the line report the new number.
 */
package com.ralmedor.telecom.mnp.fill_in_fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.until
import com.ralmedor.domain.interactors.GetTransactionInfoInteractor
import com.ralmedor.enums.PortInStatus
import com.ralmedor.enums.RequestType
import com.ralmedor.mobile.R
import com.ralmedor.telecom.mnp.mnp_selector.MNPSelectorFragment
import com.ralmedor.telecom.mnp.requstsubmitted.RequestSubmittedFragment
import com.ralmedor.telecom.openSheet
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.top
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PortingTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun anEmptyFormIsRefusedAndTheOperatorPacAndNumberAreSubmitted() {
        val activity = openTelecomTab(rule)
        openSheet(activity)
        tap("Transfer your number")
        tap("Skip")
        until(1000) { top(activity) is FillInFragment }
        val field = { id: Int -> activity.findViewById<InputField>(id) }

        // Submitted with every field blank: the screen must stay on the form and the backend must
        // record no port-in.
        activity.findViewById<View>(R.id.btnNext).performClick()
        // The first field that fails, the PAC code, shows its error.
        assertEquals(ContextCompat.getColor(activity, R.color.red_FB564B), field(R.id.ifPACcode).etField.currentTextColor)
        assertTrue(top(activity) is FillInFragment)
        assertNull(rule.backend.state.portIn)

        // Focusing the network field opens the operator selector instead of the keyboard.
        // Confirming there returns to the form, and the test waits until the field holds a value.
        field(R.id.ifMobileNetwork).etField.requestFocus()
        until(1000) { top(activity) is MNPSelectorFragment }
        activity.findViewById<View>(R.id.btnConfirm).performClick()
        until(1000) { top(activity) is FillInFragment && field(R.id.ifMobileNetwork).text.isNotBlank() }
        // A digit typed into the number and deleted again, as a user retyping it does: the field empties.
        field(R.id.ifNumber).etField.requestFocus()
        field(R.id.ifNumber).etField.text!!.append("0")
        field(R.id.ifNumber).etField.text!!.clear()
        assertEquals("", field(R.id.ifNumber).text)
        // The text is set directly rather than typed. The number is in national form, while the
        // numbers the backend reports below are in international form starting with 44.
        field(R.id.ifNumber).text = "07700900456"
        field(R.id.ifPACcode).text = "ABC123456"
        activity.findViewById<View>(R.id.btnNext).performClick()
        until(1000) { top(activity) is RequestSubmittedFragment }
        assertEquals("ABC123456", rule.backend.state.portIn!!["pac"])

        // In progress through its date; once the date has passed, the line answers the number the app holds with the new one.
        val info = runBlocking { rule.koin.get<CustomerScenariosRepository>().getCustomerInfo(RequestType.FROM_API_FORCE) }
        assertEquals(PortInStatus.REQUESTED, (info as NetResult.Success).data.baseProduct?.getTransferStatus())
        // Its status names the line's current number and the number it moves to.
        val status = runBlocking { rule.koin.get<GetTransactionInfoInteractor>().execute() }.get()!!
        assertEquals("447700900123" to "447700900456", status.msdin to status.newNumber)
        // Moves the backend clock forward a day so that the transfer's date has passed.
        rule.backend.state.advance(Duration.ofDays(1).toMillis())
        val line = runBlocking { rule.koin.get<TelephonyScenariosRepository>().fetchMSISDNInfo(false) }
        assertEquals("447700900456", (line as NetResult.Success).data.msisdn)
    }
}
