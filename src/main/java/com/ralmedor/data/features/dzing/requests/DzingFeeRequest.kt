/*
 * Holds an amount and a currency, plus three optional string type fields that default to null.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal

data class DzingFeeRequest(
    val amount: BigDecimal,
    val currency: CurrencyCode,
    val paymentType: String? = null,
    val bankType: String? = null,
    val orderType: String? = null,
)
