package com.ralmedor.bank.pin

import android.os.Looper
import androidx.fragment.app.Fragment
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.base.custom_views.keyboards.PinCodeKeyboard
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.top
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PinCodeFragmentTest {

    @get:Rule
    val rule = BackendRule()

    private val names = listOf("ZERO", "ONE", "TWO", "THREE", "FOUR", "FIVE", "SIX", "SEVEN", "EIGHT", "NINE")

    /** A returning user with a password and a PIN is asked for the PIN: a wrong one takes an attempt, the right one refills the attempts. */
    @Test
    fun aReturningUserIsAskedForThePin() {
        rule.signInWithBank()
        rule.backend.state.password = "Harbour#2026"
        val appRepository = rule.koin.get<AppRepository>()
        appRepository.setPinCode("2580")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!).setup().get()
        fun top(): Fragment? = top(activity)
        // The keys as the fragment's keypad listener takes them.
        fun type(pin: String) = pin.forEach { digit ->
            top()!!.requireView().findViewById<PinCodeKeyboard>(R.id.pinCodeKeyboard).listener!!(KeyboardItem.valueOf(names[digit - '0']))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        }
        // The first screen's PIN, held on top while the app settles.
        var shown = top()
        var held = 0
        until(1000) { top().let { if (it === shown) it is PinCodeFragment && ++held > 40 else { shown = it; held = 0; false } } }

        type("1111")
        until(1000) { appRepository.getPinAttemptsLeft() == 2 }
        // The error shows for 1.2 s, and the entry starts over after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        type("2580")
        until(1000) { appRepository.getPinAttemptsLeft() == 3 }
    }
}
