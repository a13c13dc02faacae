/*
 * Signs in with a bank, adds an active card to the backend and registers a wallet package, then
 * goes from the bank tab to your cards, the fab, the Google Pay entry and the password screen. The
 * test ends when a new YourCardsFragment is on top. The local tap helper waits for each view to be
 * shown before clicking it, because each screen appears asynchronously.
 */
package com.ralmedor.bank.your_cards

import android.content.pm.PackageInfo
import android.view.View
import android.widget.EditText
import com.ralmedor.backend.Card
import com.ralmedor.bank.password_flow.enter_password.EnterPasswordFragment
import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Adding a card to Google Pay with the wallet app on the phone: the password confirms it, and the
 * wallet stand-in's cancelled answer brings the customer back to their cards.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theWalletsCancelledAnswerLeadsBackToTheCards() {
        rule.signInWithBank()
        // Added before the activity starts, so the cards screen loads this card.
        rule.backend.state.cards += Card("card-1", true, 1L, "4000001234561111", "ANDRA DOE", rule.backend.state.now())
        val app = RuntimeEnvironment.getApplication()
        // Registers a package with this name in Robolectric's package manager, so a lookup of it
        // succeeds.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.walletnfcrel" })
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        fun tap(view: () -> View?) {
            until(1000) { view()?.isShown == true }
            view()!!.performClick()
        }

        until(1000) { top() != null }
        tap { activity.findViewById(R.id.ivBank) }
        tap { activity.findViewById(R.id.tvYourCards) }
        until(1000) { top() is YourCardsFragment }
        // Kept so that the later cards screen can be told apart from this one by identity.
        val cards = top()
        // Set before the password screen opens, so the password typed below matches it.
        rule.backend.state.password = "Secret-123"
        tap { activity.findViewById(R.id.fab) }
        // The entry is looked up inside the sheet view rather than the whole activity.
        tap { activity.findViewById<View>(R.id.bottomSheetYourCards).findViewById(R.id.includeGpay) }
        until(1000) { top() is EnterPasswordFragment }
        activity.findViewById<EditText>(R.id.etPassword).setText("Secret-123")
        tap { activity.findViewById(R.id.btnContinue) }
        // A different instance from the one kept, so the flow opened the cards screen again rather
        // than leaving the old one in place.
        until(1000) { top() is YourCardsFragment && top() !== cards }
    }
}
