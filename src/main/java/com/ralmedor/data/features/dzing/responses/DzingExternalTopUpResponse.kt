/*
 * Holds the threeDsUrl and referenceNumber that Gson reads from a reply and maps them into a
 * DzingExternalTopUp model.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingExternalTopUp

data class DzingExternalTopUpResponse(
    @SerializedName("threeDsUrl")
    val threeDsUrl: String?,

    @SerializedName("referenceNumber")
    val referenceNumber: String?
) : JsonResponse<DzingExternalTopUp> {

    /**
     * A missing field becomes an empty string, so the model gets no nulls.
     */
    override fun toModel() = DzingExternalTopUp(threeDsUrl ?: "", referenceNumber ?: "")
}
