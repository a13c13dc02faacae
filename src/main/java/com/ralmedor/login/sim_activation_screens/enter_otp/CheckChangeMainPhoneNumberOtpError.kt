/*
 * Error callback for checking the OTP when the main phone number is being changed. It hides the
 * progress bar first, then picks a route based on the kind of error.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.common.NetResult
import com.ralmedor.models.errors.MsisdnIsDisabledError

class CheckChangeMainPhoneNumberOtpError(private val viewModel: EnterOTPViewModel) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        viewModel.hideProgressBar()
        when (error) {
            is NetResult.Error.RequestParsedError -> {
                // A parsed request error replaces the current screen. A disabled MSISDN gets its
                // own screen, and any other parsed error gets the generic login-disabled screen.
                if (error.error is MsisdnIsDisabledError) {
                    viewModel.appRouter.replaceScreen(viewModel.screenList.authScreens.msisdnLoginDisabledError())
                } else {
                    viewModel.appRouter.replaceScreen(viewModel.screenList.bankScreens.loginDisabledError())
                }
            }
            else -> {
                // The cast to ServerError runs only after isServerError() holds. Any other failure
                // just sets the error text on this screen.
                if (error.isServerError()) {
                    viewModel.handleErrorOTPResponse(error as NetResult.Error.ServerError)
                } else {
                    viewModel.setErrorText()
                }
            }
        }
    }
}
