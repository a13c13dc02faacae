package com.ralmedor.settings.enter_email_otp

import com.ralmedor.data.BackendRule
import com.ralmedor.data.until
import com.ralmedor.settings.email_otp.EmailOTPViewModel
import com.ralmedor.settings.login_number.LoginNumberViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EnterEmailOTPViewModelTest {
    @get:Rule
    val rule = BackendRule()

    /** The login number change texts a code, the customer asks for one by e-mail instead, and the e-mailed code opens the password step. */
    @Test
    fun theCodeEmailedAfterTheTextedOneIsAccepted() {
        val asked = rule.recordScreens()
        rule.signIn()
        val emails = mutableListOf<String>()
        rule.backend.state.onEmail = { emails += it }

        rule.koin.get<LoginNumberViewModel>().onChangeLoginNumberClicked()
        until { "enterOTP" in asked }
        rule.koin.get<EmailOTPViewModel>().onContinueClicked()
        until { "enterEmailOTP" in asked }
        rule.koin.get<EnterEmailOTPViewModel>().checkMainPhoneNumberOTP(Regex("code is (\\d+)").find(emails.single())!!.groupValues[1])
        until { "enterPassword" in asked }
    }
}
