/*
 * Immutable value pairing a fee amount with its currency code.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal

data class DzingFee(
    val currency: CurrencyCode,
    val fee: BigDecimal
)
