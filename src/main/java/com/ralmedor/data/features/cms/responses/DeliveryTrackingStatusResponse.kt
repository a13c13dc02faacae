/*
 * Gson reads the JSON envelope into these classes, and toModel turns its list of key and value
 * tracking entries into a DeliveryTrackingStatusesMap.
 */
package com.ralmedor.data.features.cms.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.OrderStatus
import com.ralmedor.models.cms.DeliveryTrackingStatusesMap

data class DeliveryTrackingStatusResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("error")
    val error: String,
    @SerializedName("response")
    val response: Response,
    @SerializedName("status")
    val status: Boolean
) : JsonResponse<DeliveryTrackingStatusesMap> {

    data class Response(
        val files: Files
    )

    class Files(
        @SerializedName("delivery-tracking-status-as")
        val deliveryTrackingStatus: List<TrackingStatus>
    )

    data class TrackingStatus(
        @SerializedName("Key")
        val key: String,
        @SerializedName("Value")
        val value: OrderStatus
    )

    override fun toModel(): DeliveryTrackingStatusesMap {
        val statusMap = mutableMapOf<String, OrderStatus>()
        /**
         * Entries are copied in list order, so a repeated key keeps its last value; an empty list
         * gives an empty map.
         */
        response.files.deliveryTrackingStatus.forEach {
            statusMap[it.key] = it.value
        }
        return DeliveryTrackingStatusesMap(statusMap)
    }
}
