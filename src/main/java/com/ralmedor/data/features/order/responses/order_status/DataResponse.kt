/*
 * Holds the fields of an order's "data" JSON object as Gson reads them and converts them into the
 * domain Data model through toModel, which the enclosing OrderStatusResponse calls.
 */
package com.ralmedor.data.features.order.responses.order_status

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.OrderStatus
import com.ralmedor.models.order_status.Data

data class DataResponse(
        @SerializedName("msisdn")
        val msisdn: String?,
        @SerializedName("status")
        val status: String,
        @SerializedName("offer_id")
        val offerId: String?,
        @SerializedName("failReason")
        val failReason: String?,
        @SerializedName("productId")
        val productId: String?,
        @SerializedName("sim_free")
        val simFree: String
): JsonResponse<Data>{
    /**
     * Arguments are positional and must follow Data's constructor order; simFree becomes true only
     * for "true" in any letter case, so "TRUE" maps to true while "yes" or "1" maps to false.
     */
    override fun toModel(): Data = Data(
            msisdn,
            OrderStatus.parse(status),
            offerId,
            failReason,
            productId,
            "true".equals(simFree, true)
    )
}
