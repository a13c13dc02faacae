/*
 * Holds an offer's characteristics as strings and converts them to the Characteristics model,
 * turning the tier text into a Characteristics.Tier through getByValue.
 */
package com.ralmedor.data.features.customer.responses.customerInfo

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.Characteristics

data class OfferCharacteristicsResponse(
    val autoRenewal: String="",
    val dataKB: String="",
    val pareteumOfferId: String="",
    val validityDays: String="",
    val dzingClientId: String?=null,
    val tier: String?=null
):JsonResponse<Characteristics> {
    override fun toModel(): Characteristics {
        // Arguments are positional, so their order must follow the Characteristics constructor.
        return Characteristics(
            autoRenewal,
            dataKB,
            pareteumOfferId,
            validityDays,
            dzingClientId,
            Characteristics.Tier.getByValue(tier)
        )
    }
}
