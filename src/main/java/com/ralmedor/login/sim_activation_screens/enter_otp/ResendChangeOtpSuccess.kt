/*
 * Resend success callback that restarts the countdown timer with repeatedRequestSec converted to
 * milliseconds, so 60 becomes 60000.
 */
package com.ralmedor.login.sim_activation_screens.enter_otp

import com.ralmedor.models.OTPInfo

class ResendChangeOtpSuccess(private val viewModel: EnterOTPViewModel) : (OTPInfo) -> Unit {
    override fun invoke(otpInfo: OTPInfo) {
        viewModel.startCountDownTimer(otpInfo.repeatedRequestSec * 1000L)
    }

}
