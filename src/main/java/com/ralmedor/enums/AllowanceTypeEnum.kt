/*
 * Allowance categories; parse matches a constant name exactly, so "voice" falls back to NONE.
 */
package com.ralmedor.enums

enum class AllowanceTypeEnum {
    VOICE, DATA, SMS, VOICE_ROAM, SMS_ROAM, DATA_ROAM, NONE;

    companion object {
        fun parse(value: String): AllowanceTypeEnum {
            return values().find { it.toString() == value } ?: NONE
        }
    }
}
