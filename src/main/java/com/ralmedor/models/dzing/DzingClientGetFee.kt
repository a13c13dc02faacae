/*
 * Holds a fee, its currency and an optional converted fee that may be null.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CurrencyCode

import java.math.BigDecimal

data class DzingClientGetFee(
    val convertedFee: BigDecimal?,
    val currency: CurrencyCode,
    val fee: BigDecimal
)
