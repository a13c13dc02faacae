package com.ralmedor.bank.bank_screen

import android.view.View
import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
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
    until(1000) { activity.findViewById<View>(R.id.ivBank)?.isShown == true }
    activity.findViewById<View>(R.id.ivBank).performClick()
    until(1000) { top(activity) is BankFragment && activity.findViewById<TextView>(R.id.tvTransactionAccount)?.isShown == true }
    return activity
}

/** The view with this id on the screen on top. */
internal fun <T : View> MainActivity.onTop(id: Int): T = top(this)!!.requireView().findViewById(id)
