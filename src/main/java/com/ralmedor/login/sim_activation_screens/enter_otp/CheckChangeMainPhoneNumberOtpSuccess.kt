/*
 * Success callback for validating the OTP of a main phone number change: it first hides the view
 * model's progress bar, then routes onward only when the server confirms.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.models.ValidateOTPChangeMainPhoneNumber
import kotlinx.coroutines.CoroutineScope

class CheckChangeMainPhoneNumberOtpSuccess(private val viewModel: EnterOTPViewModel) :
    (CoroutineScope, ValidateOTPChangeMainPhoneNumber) -> Unit {
    override fun invoke(scope: CoroutineScope, responseModel: ValidateOTPChangeMainPhoneNumber) {
        viewModel.hideProgressBar()
        // Only an "OK" result navigates to the settings success-login-number screen; any other
        // result does nothing beyond hiding the spinner.
        when (responseModel.result) {
            "OK" ->viewModel.appRouter.navigateTo(viewModel.screenList.settingsScreens.successLoginNumber())
        }
    }
}
