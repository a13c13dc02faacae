/*
 * Contract for an account to report whether it is active and whether it is frozen.
 */
package com.ralmedor.models.bankaccountinfo

interface IBankAccountInfo {
    fun isActive(): Boolean
    val isFrozen: Boolean
}
