/*
 * Resend success callback. An expiry flag in the response re-enables the resend button and shows
 * the expired-code text, and otherwise the countdown restarts.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.login.R
import com.ralmedor.models.OTPInfo

class ResendOtpSuccess(private val viewModel: EnterOTPViewModel) : (OTPInfo) -> Unit {
    override fun invoke(otpInfo: OTPInfo) {
        if (otpInfo.isExpiredError) {
            viewModel.toggleResendButton(true)
            viewModel.model.errorText.set(viewModel.stringProvider.getString(R.string.otp_code_expired))
        } else {
            // Seconds become milliseconds here, so a repeatedRequestSec of 30 gives 30000.
            viewModel.startCountDownTimer(otpInfo.repeatedRequestSec * 1000L)
        }
    }

}
