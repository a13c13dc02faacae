package com.ralmedor.bank.top_up_bank

import android.view.View
import android.widget.TextView
import com.ralmedor.bank.bank_screen.BankFragment
import com.ralmedor.bank.top_up_bank.top_up_account.TopUpAccountFragment
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.top_up_payment_fragment.TopUpPaymentFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The bank's top-up by another card, as the bank tab's top-up dialog opens it: an amount under the minimum is
 * refused on the screen, a fitting one brings the top-up link back and opens its payment page.
 */
@RunWith(RobolectricTestRunner::class)
class TopUpAccountTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theTopUpLinkOpensThePaymentPage() {
        rule.signIn()
        runBlocking {
            assertTrue(rule.koin.get<DzingScenariosRepository>().createBank(rule.koin.get<TokenRepository>().getCustomerId()) is NetResult.Success)
        }
        rule.koin.get<AuthRepository>().onTermsAndConditionsAccepted()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        until { activity.findViewById<View>(R.id.ivBank)?.isShown == true }
        activity.findViewById<View>(R.id.ivBank).performClick()
        until { (top() as? BankFragment)?.viewModel?.accounts?.get()?.isNotEmpty() == true }
        (top() as BankFragment).viewModel.withAnotherCardClicked()
        until { top() is TopUpAccountFragment }
        val screen = top() as TopUpAccountFragment
        until { activity.findViewById<TextView>(R.id.tvLimit).text.contains("750") }

        screen.viewModel.onKeyboardClicked(KeyboardItem.FIVE)
        activity.findViewById<View>(R.id.tvChange).performClick()
        until { activity.findViewById<TextView>(R.id.tvError).text.contains("10") }

        screen.viewModel.onKeyboardClicked(KeyboardItem.ZERO)
        Thread.sleep(1000) // the button takes one tap in 0.8 s of the real clock
        activity.findViewById<View>(R.id.tvChange).performClick()
        until { top() is TopUpPaymentFragment }
    }
}
