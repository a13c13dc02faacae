/*
 * Wraps the pin field of a reply and maps it to a DzingGetPin model.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingGetPin

data class DzingGetPinResponse(
    @SerializedName("pin")
    val pin: String?
) : JsonResponse<DzingGetPin> {

    /**
     * A null pin is passed on as an empty string.
     */
    override fun toModel() = DzingGetPin(pin ?: "")
}
