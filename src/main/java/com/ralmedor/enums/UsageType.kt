/*
 * Usage categories with string values; CALLS maps to "voice", and unmatched values give NONE.
 */
package com.ralmedor.enums

enum class UsageType (val value:String) {
    DATA("data"),
    SMS("sms"),
    CALLS("voice"),
    NONE("");

    companion object {
        fun getByValue(value: String) =
            values().firstOrNull { it.value == value } ?: NONE
    }
}
