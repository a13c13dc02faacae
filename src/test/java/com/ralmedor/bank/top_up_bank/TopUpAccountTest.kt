package com.ralmedor.bank.top_up_bank

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ralmedor.bank.top_up_bank.top_up_account.TopUpAccountFragment
import com.ralmedor.base.custom_views.keyboards.KeyboardItem
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingAccounts
import java.math.BigDecimal
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.until
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.telecom.top_up_payment_fragment.TopUpPaymentFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The bank's top-up by another card, opened with the account as the bank tab's top-up dialog hands it on: an amount under the minimum is
 * refused on the screen, a fitting one brings the top-up link back and opens its payment page; once the page is paid (only a test lets it
 * pay), the card paid with is the saved card that the top-up screen offers next time.
 */
@RunWith(RobolectricTestRunner::class)
class TopUpAccountTest {
    @get:Rule
    val rule = BackendRule()

    @Test
    fun theTopUpLinkOpensThePaymentPage() {
        rule.signIn()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        until { top() != null }
        runBlocking {
            assertTrue(rule.koin.get<DzingScenariosRepository>().createBank(rule.koin.get<TokenRepository>().getCustomerId()) is NetResult.Success)
            assertTrue(rule.koin.get<GetTokenAndLoginInteractor>().execute() is NetResult.Success)
        }
        // The account as the bank tab's top-up dialog hands it on.
        val account = BankAccountInfo(balance = CurrencyAmount(BigDecimal("250.00"), CurrencyCode.GBP),
            accountStatus = BankAccountStatus.MAIN_ACCOUNT, status = DzingAccounts.AccountStatus.ACTIVE)
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().bankScreens.topUpAccount(listOf(account), false))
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

        rule.backend.state.paymentPagesPay = true
        val page = { activity.findViewById<WebView>(R.id.wvPayment)?.let { shadowOf(it).lastLoadedUrl } }
        until { page() != null }
        OkHttpClient().newCall(Request.Builder().url(page()!!).build()).execute().close()
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().bankScreens.topUpAccount(listOf(account), false))
        until { (top() as? TopUpAccountFragment)?.viewModel?.externalCardsLiveData?.value?.isNotEmpty() == true }
    }
}
