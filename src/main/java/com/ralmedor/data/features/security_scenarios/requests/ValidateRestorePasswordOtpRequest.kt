/*
 * Body for validateRestorePasswordOtp, pairing an msisdn with the OTP to verify.
 */
package com.ralmedor.data.features.security_scenarios.requests

data class ValidateRestorePasswordOtpRequest(
    val msisdn: String,
    val otp: String
)
