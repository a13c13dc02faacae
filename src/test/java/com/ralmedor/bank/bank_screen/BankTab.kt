package com.ralmedor.bank.bank_screen

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.telecom_screen.TelecomFragment
import com.ralmedor.telecom.top
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The app as the launcher starts it for a signed-in bank customer, on the bank tab with its accounts and history loaded;
 * [atTheBank] runs once the bank is open, before the app starts.
 */
internal fun openBankTab(rule: BackendRule, atTheBank: () -> Unit = {}): MainActivity {
    rule.signInWithBank()
    atTheBank()
    val app = RuntimeEnvironment.getApplication()
    val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    // The first tab (the telecom one, or the bank one that an earlier start in the same JVM left); the first start takes longest.
    until(3000) { top(activity).let { it is TelecomFragment || it is BankFragment } }
    activity.findViewById<View>(R.id.ivBank).performClick()
    // Loaded: the history, the balance and the menu's model (until it comes, the fab opens nothing).
    until(1000) {
        (top(activity) as? BankFragment)?.viewModel?.getBottomSheetModelBankLiveData()?.value != null &&
            texts(activity.onTop(R.id.rvHistory)).isNotEmpty() && activity.onTop<TextView>(R.id.tvBalance).text.contains(Regex("\\d"))
    }
    return activity
}

/** The texts of a view and the views inside it. */
internal fun texts(view: View): List<String> =
    if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else listOfNotNull((view as? TextView)?.text?.toString())

/** The view with this id on the screen on top. */
internal fun <T : View> MainActivity.onTop(id: Int): T = top(this)!!.requireView().findViewById(id)
