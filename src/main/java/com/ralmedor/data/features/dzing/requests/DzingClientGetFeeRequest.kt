/*
 * Holds fee lookup parameters; amount, bank type and partner flag default to null, so callers may
 * omit them.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode

import java.math.BigDecimal

data class DzingClientGetFeeRequest(
    val currency: CurrencyCode,
    val orderType: String,
    val feeType: String,
    val cardTypeId: Long,
    val amount: BigDecimal? = null,
    val bankType: String? = null,
    val isCardForPartner: Boolean? = null,
)
