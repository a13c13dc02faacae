/*
 * Signs in through MainActivity's real screens, with BackendRule supplying the backend and the
 * texted code. After each step the test waits on the fragment in mainContainer. It types digits
 * one at a time as a user would, sees a wrong code refused, enters the right code and ticks the
 * terms in the bottom dialog. Finally it builds a second activity to show that the sign-in
 * persists.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import android.os.Looper
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralmedor.bank.bank_screen.BankFragment
import com.ralmedor.base.screens.dialogs.bottom_dialog_fragment.BottomDialogFragment
import com.ralmedor.data.BackendRule
import com.ralmedor.login.enter_phone_new.EnterPhoneNewFragment
import com.ralmedor.login.login_screen.LoginFragment
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import com.ralmedor.mobile.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in as the screens make it: phone number, a wrong code refused, the texted code, the terms;
 * the user then lands on the bank, and on their line's tab when the app is opened anew.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @get:Rule
    val rule = BackendRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds MainActivity from the app's launcher intent and runs it through setup, as a cold
     * start would.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get()

    /**
     * Polls the condition for up to 300 rounds. Each round sleeps 20 ms of real time for
     * background work, then idles the main looper by 50 ms. It returns false rather than throwing,
     * so callers assert on the result.
     */
    private fun settle(until: () -> Boolean): Boolean {
        repeat(300) {
            if (until()) return true
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        return false
    }

    /**
     * True once the fragment in mainContainer is of type T, waiting through settle.
     */
    private inline fun <reified T : Fragment> MainActivity.on() = settle { supportFragmentManager.findFragmentById(R.id.mainContainer) is T }

    /**
     * Appends one character at a time, so text watchers see each keystroke as typing would give
     * them.
     */
    private fun TextView.type(text: String) = text.forEach { append(it.toString()) }

    @Test
    fun aWrongCodeIsRefusedAndTheTextedCodeSignsInForGood() {
        val activity = start()
        assertTrue(activity.on<LoginFragment>())
        activity.findViewById<TextView>(R.id.btnLogin).performClick()
        assertTrue(activity.on<EnterPhoneNewFragment>())
        activity.findViewById<TextView>(R.id.etPhoneNumber).type("7700900123")
        activity.findViewById<TextView>(R.id.btnNext).performClick()
        assertTrue(activity.on<EnterOTPFragment>())

        val code = activity.findViewById<TextView>(R.id.edVerificationCode)
        val sent = rule.otp()
        // Any code but the sent one.
        code.type(if (sent == "0000") "1111" else "0000")
        assertTrue(settle { activity.findViewById<TextView>(R.id.tvOTPErrorMessage).isShown })
        assertEquals(app.getString(R.string.otp_code_incorrect), activity.findViewById<TextView>(R.id.tvOTPErrorMessage).text.toString())

        // Clears the wrong code first. type only appends, so without this the digits would run on
        // after the wrong ones.
        code.text = ""
        code.type(sent)
        val otp = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)!!
        // The terms dialog is a child of the code fragment, so it is looked for in that fragment's
        // child manager, not the activity's.
        assertTrue(settle { otp.childFragmentManager.fragments.any { it is BottomDialogFragment } })
        val terms = otp.childFragmentManager.fragments.first { it is BottomDialogFragment }.requireView()
        terms.findViewById<CheckBox>(R.id.cbTermsUse).isChecked = true
        terms.findViewById<TextView>(R.id.tvButtonContinue).performClick()
        assertTrue(activity.on<BankFragment>())

        // A fresh activity over the same app state opens on the line's tab, which shows the
        // sign-in persisted.
        assertTrue(start().on<TelecomFragment>())
    }
}
