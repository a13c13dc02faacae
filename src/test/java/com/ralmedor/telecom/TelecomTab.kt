package com.ralmedor.telecom

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** The app as the launcher starts it for a signed-in customer, on the telecom tab with its line loaded. */
internal fun openTelecomTab(rule: BackendRule): MainActivity {
    rule.signIn()
    // The terms, as the sign-in's dialog accepts them: without them the first screen is the login.
    rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
    // The first start in a test JVM takes longest.
    until(3000) { activity.findViewById<View>(R.id.ivTelecom)?.isShown == true }
    activity.findViewById<View>(R.id.ivTelecom).performClick()
    // A fab tap while the reminders still load is kept only until the line's buttons are set, so it waits for both.
    until(1000) { (top(activity) as? TelecomFragment)?.viewModel?.loadingJob?.isCompleted == true && activity.findViewById<TextView>(R.id.tvBalance).text.matches(Regex("£\\d.*")) }
    return activity
}

/** Taps the fab until its sheet is up, as a customer taps again when a tap while the tab loads shows nothing. */
internal fun openSheet(activity: MainActivity) = until(1000) {
    activity.findViewById<View>(R.id.ivBlur).isShown || false.also { activity.findViewById<View>(R.id.fab).performClick() }
}

internal fun top(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)

/** Taps the shown view with this text (or its clickable parent), as a finger would. */
internal fun tap(text: String) {
    lateinit var found: View
    until(600) { roots().reversed().firstNotNullOfOrNull { shown(it, text) }?.also { found = it } != null }
    generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick() ?: found.performClick()
}

/** Every window's root view (the sheet's dialogs have their own), the top one last. */
@Suppress("UNCHECKED_CAST")
private fun roots(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
    global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
}

private fun shown(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it), text) }
    else -> null
}
