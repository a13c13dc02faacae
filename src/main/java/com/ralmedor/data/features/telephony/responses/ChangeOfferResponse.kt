/*
 * Carries the order id from a change-offer JSON response, read under the key orderId, and wraps it
 * in ChangeOfferInfo.
 */
package com.ralmedor.data.features.telephony.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.ChangeOfferInfo

data class ChangeOfferResponse(
    @SerializedName("orderId") val orderId: String = ""
) : JsonResponse<ChangeOfferInfo> {
    override fun toModel() = ChangeOfferInfo(orderId)
}
