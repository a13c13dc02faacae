/*
 * Maps the JSON reply to a PIN change request into a DzingChangePin model holding its otpId.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingChangePin

data class DzingChangePinResponse(
    @SerializedName("otpId")
    val otpId: String?
) : JsonResponse<DzingChangePin> {

    override fun toModel(): DzingChangePin {
        // A null otpId becomes an empty string.
        return DzingChangePin(otpId ?: "")
    }
}
