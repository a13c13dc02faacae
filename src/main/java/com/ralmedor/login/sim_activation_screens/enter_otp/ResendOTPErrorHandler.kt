/*
 * Handles a failed OTP resend by ignoring the error's details and calling the model's
 * backend-error opener with the enter-phone screen.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.common.NetResult

internal class ResendOTPErrorHandler(
    private val model: EnterOTPViewModel
) : (NetResult.Error) -> Unit {
    override fun invoke(error: NetResult.Error) {
        val enterPhone = model.screenList.authScreens.enterPhone()
        model.openBackendError(enterPhone)
    }
}
