/*
 * Maps a JSON fee quote into a DzingClientGetFee model by copying its three fields unchanged.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingClientGetFee
import java.math.BigDecimal

/**
 * convertedFee defaults to null and stays nullable in the model, while currency and fee are
 * declared non-null.
 */
data class DzingClientGetFeeResponse(
    val convertedFee: BigDecimal? = null,
    val currency: CurrencyCode,
    val fee: BigDecimal
) : JsonResponse<DzingClientGetFee> {
    override fun toModel() = DzingClientGetFee(
        convertedFee = convertedFee,
        currency = currency,
        fee = fee
    )
}
