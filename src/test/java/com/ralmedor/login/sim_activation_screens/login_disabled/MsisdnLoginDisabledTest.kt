package com.ralmedor.login.sim_activation_screens.login_disabled

import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A number that is not the login number gets its texted code, and the code's check opens the
 * login-disabled screen: once the SIM's status is read its loader is gone, so Back and Contact
 * support can be touched. The SIM's own number, once the login number has moved, is an active SIM
 * of ours: the screen tells its owner to log in with the new number.
 */
@RunWith(RobolectricTestRunner::class)
class MsisdnLoginDisabledTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theLoginDisabledScreenCanBeTouchedOnceLoaded() {
        signInWith("7700900999")
        assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    }

    @Test
    fun theSimsOwnNumberIsToldToUseTheNewLoginNumber() {
        rule.backend.state.mainPhone = "447700900456"
        signInWith("7700900123")
        until(1000) { activity.findViewById<TextView>(R.id.tvTitle).text.isNotEmpty() }
        assertEquals(activity.getString(R.string.msisdn_login_disabled_activated_title), activity.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    private lateinit var activity: MainActivity

    private fun signInWith(number: String) {
        val app = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get()
        val shown = { id: Int -> activity.findViewById<View>(id)?.isShown == true }
        until(1000) { shown(R.id.btnLogin) }
        activity.findViewById<TextView>(R.id.btnLogin).performClick()
        until(1000) { shown(R.id.etPhoneNumber) }
        number.forEach { activity.findViewById<TextView>(R.id.etPhoneNumber).append(it.toString()) }
        activity.findViewById<TextView>(R.id.btnNext).performClick()
        until(1000) { shown(R.id.edVerificationCode) && runCatching { rule.otp() }.isSuccess }
        rule.otp().forEach { activity.findViewById<TextView>(R.id.edVerificationCode).append(it.toString()) }
        until(1000) { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is MsisdnLoginDisabledFragment }
        until(1000) { !shown(R.id.pbLoaderActivity) }
    }
}
