package com.ralmedor.enums

/**
 * Mode in which the OTP screen is opened
 */
enum class EnterOTPScreenMode {
    AUTHENTICATION, CHANGING_NUMBER, CHANGED_NUMBER
}
