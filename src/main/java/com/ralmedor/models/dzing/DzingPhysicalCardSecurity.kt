/*
 * Holds a card's masked PAN and four payment-channel switches, each defaulting to enabled.
 */
package com.ralmedor.models.dzing

class DzingPhysicalCardSecurity(
        val maskedPan: String,
        val swipePayments: Boolean = true,
        val contactlessPayments: Boolean = true,
        val atmWithdrawals: Boolean = true,
        val onlineTransactions: Boolean = true
)
