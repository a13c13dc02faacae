/*
 * Runs the e-mail verification screens on a launched MainActivity and checks the result on the
 * backend state. E-mails the backend sends are gathered through state.onEmail into a list that is
 * only touched under synchronized. The code is later parsed out of the newest entry. The first
 * test opens the check through AppRouter, changes the address, waits out the link timer and enters
 * the code. The second builds the check's view model twice and counts the e-mails sent.
 */
package com.ralmedor.bank.email_verification

import android.view.View
import android.widget.TextView
import com.ralmedor.bank.email_verification.change_email_fragment.ChangeEmailFragment
import com.ralmedor.bank.email_verification.email_check_fragment.EmailCheckFragment
import com.ralmedor.bank.email_verification.email_check_fragment.EmailCheckViewModel
import com.ralmedor.bank.email_verification.enter_code_fragment.EnterCodeFragment
import com.ralmedor.bank.email_verification.successful_verification.SuccessfulVerificationFragment
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The e-mail check as the bank opens it: the address is changed on the change screen, the codes go to the new
 * address, and its code verifies it on the server.
 */
@RunWith(RobolectricTestRunner::class)
class EmailVerificationTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun aChangedAddressIsVerifiedByTheCodeSentToIt() {
        val emails = mutableListOf<String>()
        rule.backend.state.onEmail = { synchronized(emails) { emails += it } }
        rule.signIn()
        val app = RuntimeEnvironment.getApplication()
        // Launched with the package's launch intent, as from the launcher. setup() takes the
        // activity through create, start and resume.
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Reads the fragment in mainContainer afresh on each call.
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        val tap = { id: Int -> activity.findViewById<View>(id).performClick() }
        until { top() != null }
        // The check screen is opened directly through the router rather than by taps through the
        // bank.
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().emailConfirmation.emailCheck())
        // The screen first shows the signed-in address, which the change screen is then expected
        // to prefill.
        until { activity.findViewById<TextView>(R.id.tvEmailAddress)?.text?.toString() == "alex.morgan@example.com" }

        tap(R.id.btnDidntGetEmail)
        until { top() is ChangeEmailFragment }
        val field = activity.findViewById<InputField>(R.id.ifEmailAddress)
        // The test waits for the prefilled value before overwriting it, so a late prefill cannot
        // replace the new address.
        until { field.text == "alex.morgan@example.com" }
        field.setText("alex@example.org")
        tap(R.id.btnChange)
        until { top() is EmailCheckFragment && activity.findViewById<TextView>(R.id.tvEmailAddress).text.toString() == "alex@example.org" }

        // The link's e-mail went to the new address; after the timer the code is asked for instead.
        until(400) { activity.findViewById<View>(R.id.btnCantUseLink).isClickable }
        tap(R.id.btnCantUseLink)
        until { top() is EnterCodeFragment }
        // The code comes from the newest e-mail, the digits after "code is". The !! fails the test
        // when no e-mail matches.
        val code = synchronized(emails) { Regex("code is (\\d+)").find(emails.last())!!.groupValues[1] }
        // Setting the field's text alone is expected to submit the code, since no button is tapped
        // before the success screen is awaited.
        activity.findViewById<TextView>(R.id.edVerificationCode).text = code
        until { top() is SuccessfulVerificationFragment }
        assertEquals("alex@example.org", rule.backend.state.email)
        assertTrue(rule.backend.state.emailVerified)
    }

    /** Left and entered again at once, the e-mail check sends its link again rather than failing. */
    @Test
    fun theEmailCheckEnteredAgainAtOnceSendsItsLinkAgain() {
        // recordScreens gives a map keyed by screen name, read at the end to check that no
        // backendError screen was asked for.
        val asked = rule.recordScreens()
        val emails = mutableListOf<String>()
        rule.backend.state.onEmail = { synchronized(emails) { emails += it } }
        rule.signIn()
        // Two view models are built back to back, each with false as its parameter.
        repeat(2) { rule.koin.get<EmailCheckViewModel> { parametersOf(false) } }
        // Two e-mails show that the second entry sent its link again instead of failing.
        until { synchronized(emails) { emails.size } == 2 }
        // The recorded screen names form the failure message, so a failure shows which screens
        // were asked for.
        assertTrue(asked.keys.toString(), "backendError" !in asked)
    }
}
