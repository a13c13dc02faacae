/*
 * Pairs an msisdn with its otp; async is true unless a caller passes false.
 */
package com.ralmedor.data.features.telephony.requests

data class ValidateOtpRequest(
    val msisdn: String,
    val otp: String,
    val `async`: Boolean = true
)
