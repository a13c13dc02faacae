/*
 * Holds only the otp string, with no serialized-name annotation.
 */
package com.ralmedor.data.features.telephony.requests

data class ValidateMainPhoneNumberOtpRequest(
    val otp: String,
)
