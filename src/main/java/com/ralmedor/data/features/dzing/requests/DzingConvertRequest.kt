/*
 * Carries a currency conversion request, with each field mapped by Gson to an explicit JSON key.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName
import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal

/**
 * Both amounts are required BigDecimal values, so neither can be left out of the JSON.
 */
data class DzingConvertRequest(
    @SerializedName("buyCurrency")
    val buyCurrency: CurrencyCode,
    @SerializedName("sellCurrency")
    val sellCurrency: CurrencyCode,
    @SerializedName("sellAmount")
    val sellAmount: BigDecimal,
    @SerializedName("buyAmount")
    val buyAmount: BigDecimal,
)
