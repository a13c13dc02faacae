/*
 * Lists SIM states; parse matches exact entry names, so "ACTIVE" gives NONE while "Active"
 * matches.
 */
package com.ralmedor.enums

@Suppress("EnumEntryName")
enum class SimStatusEnum {
    REGISTERED_IN_TTMM,
    Active,
    NOT_ACTIVATED,
    TERMINATED,
    SUSPENDED,
    NONE;

    companion object {
        fun parse(value: String) = values().find { it.toString() == value } ?: NONE
    }
}
