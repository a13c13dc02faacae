/*
 * Holds one repeatedRequestSec count, kept as a Long, for a repeated OTP request.
 */
package com.ralmedor.models.errors

data class OTPRepeatedRequestError (
    val repeatedRequestSec: Long
)
