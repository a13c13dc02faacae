package com.ralmedor.bank.send

import android.os.Looper
import android.view.View
import com.ralmedor.bank.send.send_enter_otp.SendEnterOTPViewModel
import com.ralmedor.bank.send.send_list_ttm_contacts.adapter.SendListTTMContactsAdapter
import com.ralmedor.bank.send.send_success.SendSuccessViewModel
import com.ralmedor.bank.send.send_transfer.SendTransferFragment
import com.ralmedor.bank.send.send_transfer_info.SendTransferInfoViewModel
import com.ralmedor.base.custom_views.input_field.InputField
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.base.navigation.Screen
import com.ralmedor.base.navigation.ScreenList
import com.ralmedor.common.NetResult
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.data.until
import com.ralmedor.login.error_screens.authorization_error_fragment.AuthorizationErrorFragment
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.main_activity.MainActivity
import com.ralmedor.mobile.R
import com.ralmedor.models.Contact
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.TransferInfo
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.sealeds.BankingOTPState
import com.ralmedor.resproviders.string.ContextStringProvider
import com.ralmedor.resproviders.string.StringProvider
import java.lang.reflect.Proxy
import java.math.BigDecimal
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.Cicerone

@RunWith(RobolectricTestRunner::class)
class SendTest {
    @get:Rule
    val rule = BackendRule()

    /** What the view models asked the bank screens for, by screen name. */
    private val asked = mutableMapOf<String, Array<Any?>>()

    private fun screenList(): ScreenList {
        val screen = Screen(AuthorizationErrorFragment.newInstance())
        val bankScreens = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList.BankScreens::class.java)) { _, m, args ->
            asked[m.name] = args ?: emptyArray()
            screen
        }
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenList::class.java)) { _, m, _ ->
            if (m.name == "getBankScreens") bankScreens else throw UnsupportedOperationException(m.name)
        } as ScreenList
    }

    private fun <T> NetResult<T>.data() = (this as? NetResult.Success ?: throw AssertionError(toString())).data

    /**
     * A transfer sent from its info screen is made regular: the schedule tap sends a code, a wrong code keeps the OTP
     * screen, a resent code replaces the first, and the right one opens the new scheduled payment.
     */
    @Test
    fun aTransferIsScheduledOnceTheResentCodeIsEntered() {
        val router = AppRouter()
        rule.koin.loadModules(listOf(module {
            single { router }
            single { screenList() }
            single<StringProvider> { ContextStringProvider(androidContext()) }
        }))
        Cicerone.create(router).navigatorHolder.setNavigator { }
        val bank = rule.koin.get<DzingRepository>()
        val contact = runBlocking {
            rule.signIn()
            rule.koin.get<DzingScenariosRepository>().createBank(rule.koin.get<TokenRepository>().getCustomerId()).data()
            rule.koin.get<GetTokenAndLoginInteractor>().execute().data()
            bank.createBeneficiary(beneficiaryPhone = "07700900456", currency = CurrencyCode.GBP).data()
        }
        val transferInfo = TransferInfo(
            beneficiaryType = BeneficiaryType.INDIVIDUAL, paymentType = DzingPaymentsInit.Type.INTERNAL, bankType = DzingPaymentsInit.BankType.NOT_SPECIFIED,
            amountToSend = CurrencyAmount(BigDecimal(25), CurrencyCode.GBP), beneficiaryId = contact.id!!, comment = "rent"
        )
        // The send screen's tap asks for the texted code; once it is entered, the success screen gets the reference of the payment made.
        SendTransferInfoViewModel(transferInfo).sendClicked()
        until { asked.remove("sendEnterOTP") != null }
        SendEnterOTPViewModel().checkOTPConfirmPaymentState(rule.otp())
        until { asked.remove("sendSuccess") != null }
        val reference = transferInfo.referenceNumber

        SendSuccessViewModel(bank, transferInfo).onScheduleClicked(reference)
        until { "sendEnterOTP" in asked }
        val state = asked.getValue("sendEnterOTP")[1] as BankingOTPState.ConfirmRegularState
        val viewModel = SendEnterOTPViewModel()

        val code = rule.otp()
        viewModel.checkOTPConfirmRegularState(if (code == "0000") "1111" else "0000", 0, state)
        until { viewModel.errorLiveData.value != null }
        assertFalse("editScheduled" in asked)

        viewModel.resendOTPConfirmRegularState(reference, state)
        until { viewModel.changeOTPIdLiveData.value != null }
        state.otpId = viewModel.changeOTPIdLiveData.value!!
        viewModel.checkOTPConfirmRegularState(rule.otp(), 0, state)
        until { "editScheduled" in asked }

        val scheduled = asked.getValue("editScheduled")[0] as DzingPaymentsInit.RegularPayment
        assertEquals(0, BigDecimal(25).compareTo(scheduled.currencyAmount.amount))
        assertEquals(listOf(scheduled.id), rule.backend.state.regulars.map { it.id })
        assertNull(asked["sendSuccess"])
    }

    /**
     * A new payee as the recipient screen makes it: the template's fields for a GB account show, a sort code a digit short is
     * refused, and the whole one, with the dashes the field types in, makes the payee and opens the amount.
     */
    @Test
    fun aNewPayeeIsMadeFromTheBankDetailsTyped() {
        rule.signInWithBank()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val top = { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) }
        until(1000) { top() != null }
        runBlocking { rule.koin.get<GetTokenAndLoginInteractor>().execute().data() }
        rule.koin.get<AppRouter>().navigateTo(rule.koin.get<ScreenList>().bankScreens.sendToRecipientDetails(BeneficiaryType.INDIVIDUAL))
        val field = { id: Int -> activity.findViewById<InputField>(id) }
        until(1000) { field(R.id.ifSortCode)?.isShown == true }
        assertFalse(field(R.id.ifIban).isShown)
        field(R.id.ifFirstName).text = "Jamie"
        field(R.id.ifLastName).text = "Rivers"
        field(R.id.ifAccountNumber).text = "12345678"
        field(R.id.ifSortCode).text = "12-34-5"
        field(R.id.ifSortCode).etField.requestFocus()
        activity.findViewById<View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(rule.backend.state.beneficiaries.isEmpty())

        field(R.id.ifSortCode).text = "12-34-56"
        Thread.sleep(1000) // the button takes one tap in 0.8 s of the real clock
        activity.findViewById<View>(R.id.btnNext).performClick()
        until(1000) { top() is SendTransferFragment }
        assertEquals("123456", rule.backend.state.beneficiaries.single().fields["localBankCode"])
    }

    /** A number searched as it is typed, "+44 7700" with its space, finds the contact whose number holds those digits. */
    @Test
    fun aContactIsFoundByItsNumberTypedWithASpace() {
        val adapter = SendListTTMContactsAdapter({}, {})
        adapter.originalList = listOf(Contact("Ann", "07700 900456", "447700900456", "A"))
        adapter.search("+44 7700", SendListTTMContactsAdapter.SearchCriteria.PHONE_NUMBER)
        until { adapter.itemCount == 1 }
    }

    /** A recipient field passes only when its whole text matches the template's pattern; no pattern lets any text pass. */
    @Test
    fun aRecipientFieldMatchesTheTemplatesPattern() {
        val field = InputField(RuntimeEnvironment.getApplication())
        field.setText("12-34-56")
        assertTrue(field.matchesRegex())

        field.validationRegex = "^\\d{6}$"
        assertFalse(field.matchesRegex())
        field.setText("123456")
        assertTrue(field.matchesRegex())
        field.setText("1234567")
        assertFalse(field.matchesRegex())
    }
}
