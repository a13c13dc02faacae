/*
 * Maps a tier upgrade reply, read by Gson from snake_case order fields, into a TierUpgrade model.
 */
package com.ralmedor.data.features.dzing_scenarios.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing_scenarios.TierUpgrade

data class TierUpgradeResponse(
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("order_status")
    val orderStatus: String?,
    @SerializedName("order_short_code")
    val orderShortCode: String?,
) : JsonResponse<TierUpgrade> {
    /**
     * Any missing field becomes an empty string, so the model never holds null.
     */
    override fun toModel(): TierUpgrade = TierUpgrade(
        orderId ?: "",
        orderStatus ?: "",
        orderShortCode ?: ""
    )
}
