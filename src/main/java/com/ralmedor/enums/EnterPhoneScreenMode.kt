package com.ralmedor.enums

/**
 * Mode in which the phone screen is opened
 */
enum class EnterPhoneScreenMode {
    AUTHENTICATION, CHANGING_NUMBER
}
