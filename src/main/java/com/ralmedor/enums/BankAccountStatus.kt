/*
 * Bank account states with display labels; REGULAR_ACCOUNT carries an empty label.
 */
package com.ralmedor.enums

enum class BankAccountStatus(val value: String) {
    MAIN_ACCOUNT("Main account"),
    FROZEN("Frozen"),
    REGULAR_ACCOUNT("")
}
