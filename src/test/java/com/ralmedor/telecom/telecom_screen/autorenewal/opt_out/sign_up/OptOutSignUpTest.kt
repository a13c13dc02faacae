/*
 * Reaches the free bundle renewal entry from the telecom tab's sheet in two backend states. With
 * nothing requested, the sign-up screen keeps Next disabled until the terms box is ticked. Then,
 * with no bank open, Next both requests the free plan and moves on to the open-bank screen. With
 * the plan requested and enabled and a bank holding a transfer just short of the goal, the opt-in
 * screen's title asks for the shortfall.
 */
package com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.sign_up

import android.view.View
import android.widget.TextView
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.until
import com.ralmedor.mobile.R
import com.ralmedor.telecom.openSheet
import com.ralmedor.telecom.openTelecomTab
import com.ralmedor.telecom.tap
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.OptInFragment
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.open_bank.OptOutOpenBankFragment
import com.ralmedor.telecom.top
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OptOutSignUpTest {

    @get:Rule
    val rule = BackendRule()

    @Test
    fun theFreePlanIsRequestedOnlyWithTheTermsAndWithoutABankGoesToOpeningOne() {
        val activity = openTelecomTab(rule)
        openSheet(activity)
        tap("Free bundle renewal")
        // The offer's title shows once the line, the free offers and the customer have loaded.
        until(1000) { top(activity) is OptOutSignUpFragment && activity.findViewById<TextView>(R.id.tvTitleTop).text.isNotEmpty() }
        val next = activity.findViewById<View>(R.id.tvNext)
        // Next starts disabled, so the plan cannot be requested before the terms are ticked.
        assertFalse(next.isEnabled)

        activity.findViewById<View>(R.id.cbTermsUse).performClick()
        assertTrue(next.isEnabled)
        // This one tap records the request in the backend state and routes to opening a bank,
        // since this customer has none.
        next.performClick()
        until(1000) { top(activity) is OptOutOpenBankFragment }
        assertTrue(rule.backend.state.freeTelecomRequested)
    }

    @Test
    fun withTheRenewalOnASpendShortOfItsGoalByPenceStillAsksForTheRestRoundedUp() {
        // With both flags set the renewal is already on, so the same entry leads to the opt-in
        // screen instead.
        rule.backend.state.freeTelecomRequested = true
        rule.backend.state.freeTelecomEnabled = true
        val activity = openTelecomTab(rule)
        // Creates the bank for the signed-in customer's id directly, so that a transaction can be
        // recorded against it.
        runBlocking { rule.koin.get<DzingScenariosRepository>().createBank(rule.koin.get<TokenRepository>().getCustomerId()) }
        // The 5GB bundle's goal is £100: £99.60 spent leaves 40p.
        rule.backend.state.run { record(nextTransaction("InternalTransfer", "GBP", BigDecimal("99.60"), "Rent")) }
        openSheet(activity)
        tap("Free bundle renewal")
        until(1000) { top(activity) is OptInFragment && activity.findViewById<TextView>(R.id.tvTitleTop).text.isNotEmpty() }
        // The 40p left is asked for as £1, rounded up to whole pounds. Only the start of the title
        // is compared, since the rest names a date.
        assertTrue(activity.findViewById<TextView>(R.id.tvTitleTop).text.startsWith("Spend £1 more by "))
    }
}
