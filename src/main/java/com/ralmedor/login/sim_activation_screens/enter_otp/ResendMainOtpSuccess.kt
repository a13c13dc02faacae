/*
 * Resend success callback that restarts the countdown, converting repeatedRequestSec to
 * milliseconds, so 45 becomes 45000.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.models.OTPInfo

class ResendMainOtpSuccess(private val viewModel: EnterOTPViewModel) : (OTPInfo) -> Unit {
    override fun invoke(otpInfo: OTPInfo) {
        viewModel.startCountDownTimer(otpInfo.repeatedRequestSec * 1000L)
    }

}
