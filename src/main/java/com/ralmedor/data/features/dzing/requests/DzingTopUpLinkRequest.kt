/*
 * Asks for a top-up link for this amount in the given currency.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode

import java.math.BigDecimal

data class DzingTopUpLinkRequest(
    val currency: CurrencyCode,
    val amount: BigDecimal
)
