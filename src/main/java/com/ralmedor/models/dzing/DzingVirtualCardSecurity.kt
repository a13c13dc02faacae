/*
 * Holds a masked card number and an online-transactions flag defaulting to true.
 */
package com.ralmedor.models.dzing

class DzingVirtualCardSecurity(
    val maskedPan: String,
    val onlineTransactions: Boolean = true
)
