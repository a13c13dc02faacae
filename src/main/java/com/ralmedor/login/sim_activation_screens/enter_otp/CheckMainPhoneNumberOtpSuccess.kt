/*
 * Success callback for the main phone number OTP check. It hides the progress bar and moves on to
 * the password entry screen, and the OTPInfo payload goes unused.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.models.OTPInfo

class CheckMainPhoneNumberOtpSuccess(private val viewModel: EnterOTPViewModel) : (OTPInfo) -> Unit {
    override fun invoke(it: OTPInfo) {
        viewModel.hideProgressBar()
        viewModel.appRouter.navigateTo(viewModel.screenList.settingsScreens.enterPassword())
    }

}
