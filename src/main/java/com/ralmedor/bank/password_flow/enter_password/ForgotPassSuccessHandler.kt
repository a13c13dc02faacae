/*
 * Success callback for a password restore request: it hides the progress bar, restarts the view
 * model's timer from the server's repeat delay, and opens the OTP screen.
 */
package com.ralmedor.bank.password_flow.enter_password

import com.ralmedor.data.features.security_scenarios.responses.RestorePasswoprdResponse

class ForgotPassSuccessHandler(
    private val viewModel: EnterPasswordViewModel): Function1<RestorePasswoprdResponse, Unit> {
    override fun invoke(responseData: RestorePasswoprdResponse) {
        viewModel.hideProgressBar()
        viewModel.timer.cancelTimer()
        // The delay arrives in seconds and is scaled to milliseconds on a Long, so a
        // repeatedRequestSec of 60 starts a 60000 ms timer.
        viewModel.timer.startTimer(responseData.repeatedRequestSec.toLong() * 1000)
        viewModel.appRouter.navigateTo(viewModel.screenList.bankScreens.otpToRestorePassword())
    }
}
