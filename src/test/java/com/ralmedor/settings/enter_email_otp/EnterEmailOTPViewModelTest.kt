package com.ralmedor.settings.enter_email_otp

import android.text.SpannableStringBuilder
import com.ralmedor.bank.password_flow.enter_password.EnterPasswordViewModel
import com.ralmedor.data.BackendRule
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.data.until
import com.ralmedor.enums.EnterOTPScreenMode
import com.ralmedor.enums.EnterPasswordScreenMode
import com.ralmedor.enums.EnterPhoneScreenMode
import com.ralmedor.login.enter_phone_new.EnterPhoneNewViewModel
import com.ralmedor.login.sim_activation_screens.enter_otp.EnterOTPViewModel
import com.ralmedor.settings.email_otp.EmailOTPViewModel
import com.ralmedor.settings.login_number.LoginNumberViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterEmailOTPViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /**
     * The login number change texts a code, the customer asks for one by e-mail instead, the e-mailed code opens the
     * password step (a wrong one the error screen), a wrong password is counted, and the right one, the new number and the code texted to it change the number.
     */
    @Test
    fun theLoginNumberIsChangedAfterTheEmailedCodeAndThePassword() {
        val asked = rule.recordScreens()
        rule.signIn()
        val emails = mutableListOf<String>()
        rule.backend.state.onEmail = { emails += it }

        rule.koin.get<LoginNumberViewModel>().onChangeLoginNumberClicked()
        until { "enterOTP" in asked }
        rule.koin.get<EmailOTPViewModel>().onContinueClicked()
        until { "enterEmailOTP" in asked }
        val code = Regex("code is (\\d+)").find(emails.single())!!.groupValues[1]
        // A wrong code first: it is refused on the backend's error screen.
        rule.koin.get<EnterEmailOTPViewModel>().checkMainPhoneNumberOTP(if (code == "000000") "111111" else "000000")
        until { "backendErrorForResult" in asked }
        rule.koin.get<EnterEmailOTPViewModel>().checkMainPhoneNumberOTP(code)
        until { "enterPassword" in asked }

        // The bank's password, as its sign-up sets it.
        rule.backend.state.password = "Harbour#2026"
        val password = rule.koin.get<EnterPasswordViewModel> { parametersOf(EnterPasswordScreenMode.CHANGE_LOGIN_NUMBER_ADDITIONAL_SECURITY, 0) }
        // A wrong one first: counted, its count read from the answer, and the screen shows its error state.
        password.passwordLiveData.value = "Harbour#2025"
        password.onContinueClicked()
        until { password.commandBusLiveData.value?.peekContent() is EnterPasswordViewModel.Command.ShowErrorState }
        assertEquals(1, rule.backend.state.wrongPassAttempts)
        password.passwordLiveData.value = "Harbour#2026"
        password.onContinueClicked()
        until { password.commandBusLiveData.value?.peekContent() is EnterPasswordViewModel.Command.Close }
        (password.commandBusLiveData.value!!.peekContent() as EnterPasswordViewModel.Command.Close).action()
        until { "enterPhone" in asked }

        // The new number is on another network: its screen asks whether it is free, then texts it a code.
        val phone = rule.koin.get<EnterPhoneNewViewModel> { parametersOf(EnterPhoneScreenMode.CHANGING_NUMBER) }
        phone.launchOnViewCreated()
        until { phone.phoneMask.value != null }
        phone.model.phoneNumberText.set("7700900456")
        phone.onNextClicked()
        phone.isPhoneNumberAvailable()
        until { asked["enterOTP"]?.contains(EnterOTPScreenMode.CHANGED_NUMBER) == true && runBlocking { rule.koin.get<TelephonyScenariosRepository>().getMSISDN() } == "447700900456" }
        rule.koin.get<EnterOTPViewModel> { parametersOf(EnterOTPViewModel.Parameters(null, EnterOTPScreenMode.CHANGED_NUMBER)) }
            .afterTextChanged(SpannableStringBuilder(rule.otp()))
        until { "successLoginNumber" in asked }
        assertEquals("447700900456", rule.backend.state.mainPhone)
    }
}
