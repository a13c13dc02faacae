/*
 * Holds an offer's codes and ids plus optional characteristics, and converts it to an Offer by
 * position.
 */
package com.ralmedor.data.features.customer.responses.customerInfo

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.Offer

data class OfferResponse(
    val characteristics: OfferCharacteristicsResponse?=null,
    val code: String="",
    val id: String="",
    val specCode: String="",
    val specId: String=""
):JsonResponse<Offer> {
    /**
     * Null characteristics stay null rather than being converted.
     */
    override fun toModel(): Offer = Offer(
        characteristics?.toModel(),
        code,
        id,
        specCode,
        specId
    )
}
