package com.ralmedor.models

/**
 * The server's verdict on the OTP for a new main phone number; "OK" when it changed.
 */
data class ValidateOTPChangeMainPhoneNumber(
    val result: String,
)
