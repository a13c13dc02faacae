/*
 * Holds the otpId and testCode from a reply and maps them into a DzingInitCreatePinCard model.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingInitCreatePinCard

data class DzingInitCreatePinCardResponse(
    @SerializedName("otpId")
    val otpId: String?,

    @SerializedName("testCode")
    val testCode: String?
) : JsonResponse<DzingInitCreatePinCard> {

    /**
     * Either field may be absent; each null becomes an empty string.
     */
    override fun toModel() = DzingInitCreatePinCard(otpId ?: "", testCode ?: "")
}
