package com.ralmedor.data.features.dzing_scenarios.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing_scenarios.CreateBank

/**
 * Response model with data obtained creating a bank.
 *
 * @property orderId Identifier for the created order.
 * @property orderStatus Identifies order status.
 * @property orderShortCode Denotes a short code for the order.
 */
data class CreateBankResponse(
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("order_status")
    val orderStatus: String?,
    @SerializedName("order_short_code")
    val orderShortCode: String?
) : JsonResponse<CreateBank> {

    /**
     * Each missing field becomes an empty string, so the model never holds null. An absent order
     * id then looks the same as an empty one.
     */
    override fun toModel() = CreateBank(
        orderId ?: "", orderStatus ?: "", orderShortCode ?: ""
    )
}
