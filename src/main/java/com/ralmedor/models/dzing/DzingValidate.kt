/*
 * Pairs an OTP identifier with a code string as one immutable value.
 */
package com.ralmedor.models.dzing

data class DzingValidate(
    val otpId: String,
    val testCode: String
)
