/*
 * Holds a fee reply and turns it into a DzingFee model.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingFee
import java.math.BigDecimal

data class DzingFeeResponse(
    val currency: CurrencyCode,
    val fee: BigDecimal,
    val convertedFee: BigDecimal
) : JsonResponse<DzingFee> {

    /**
     * convertedFee is dropped, so the model keeps only the currency and the fee.
     */
    override fun toModel() = DzingFee(currency, fee)
}
