/*
 * Pairs the threeDsUrl of an external top-up with its reference number.
 */
package com.ralmedor.models.dzing

data class DzingExternalTopUp(
    val threeDsUrl: String,
    val referenceNumber: String,
)
