/*
 * Pairs an OTP id with the code entered to finish a PIN change.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingCompleteChangePinRequest(
    val otpId: String,
    val code: String
)
