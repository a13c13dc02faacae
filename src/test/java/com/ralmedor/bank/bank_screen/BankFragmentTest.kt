package com.ralmedor.bank.bank_screen

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.mobile.R
import com.ralmedor.models.CurrencyAmount
import java.math.BigDecimal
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

/** A signed-in customer with a bank opens the app and sees the balance, the accounts and the history the bank holds on the bank tab. */
@RunWith(RobolectricTestRunner::class)
class BankFragmentTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theBankTabShowsTheBalanceFromTheBank() {
        rule.signInWithBank()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

        // The start and the bank's calls run on worker threads and come back to the main thread.
        val settle = {
            repeat(80) {
                Thread.sleep(25)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
        }
        settle()
        activity.findViewById<View>(R.id.ivBank).performClick()
        settle()
        val top = activity.supportFragmentManager.findFragmentById(R.id.mainContainer)
        assertTrue(top.toString(), top is BankFragment)
        assertEquals(CurrencyAmount(BigDecimal("250.00"), CurrencyCode.GBP).formatWithSymbol(), activity.findViewById<TextView>(R.id.tvBalance).text.toString())
        // A row for each account, and the history with the opening credit to the GBP account.
        assertTrue(texts(activity.findViewById(R.id.rvAccounts)).containsAll(listOf("British Pounds", "Euro")))
        val history = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvHistory)
        assertTrue(texts(history).toString(), texts(history).any { it.contains("To your GBP account") })
    }

    private fun texts(view: View): List<String> =
        if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())
}
