package com.ralmedor.main_activity

import android.os.Looper
import com.ralmedor.login.login_screen.LoginFragment
import com.ralmedor.mobile.App
import com.ralmedor.mobile.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theLauncherActivityOpensOnTheLoginScreenForANewUser() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        // The first screen is picked on the work dispatcher and routed on the main thread.
        repeat(40) {
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is LoginFragment)
    }
}
