/*
 * Classifies SIM states and derives flags that pick the follow-up step; parse maps text to an
 * entry.
 */
package com.ralmedor.enums

@Suppress("EnumEntryName")
enum class SimStatus {
    AWAITING_ACTIVATION,
    NOT_ACTIVATED,
    ACTIVATED,
    SUSPENDED,
    UNKNOWN,
    NOT_TTM_SIM,
    WRONG_MSISDN,
    TERMINATED,
    NONE;


    /**
     * True only for AWAITING_ACTIVATION and NOT_ACTIVATED.
     */
    val isCallNeeded
        get() = isAvailable and (this != NOT_TTM_SIM)

    val isAuthorizationByOtpNeeded
        get() = this == ACTIVATED || this == WRONG_MSISDN || this == NOT_TTM_SIM || this == UNKNOWN || this == SUSPENDED

    val isError
        get() = this == TERMINATED

    val isAvailable
        get() = this == AWAITING_ACTIVATION || this == NOT_ACTIVATED || this == NOT_TTM_SIM

    companion object {
        /**
         * Case-sensitive match on the entry name, so "activated" gives NONE.
         */
        fun parse(value: String) = values().find { it.toString() == value } ?: NONE
    }
}
