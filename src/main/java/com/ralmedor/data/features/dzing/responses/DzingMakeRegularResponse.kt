/*
 * Maps a make-regular reply into a DzingMakeRegular model, using an empty string for otpId or
 * testCode when either is absent.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingMakeRegular

/**
 * API Response object for the DzingMakeRegular API call
 */
data class DzingMakeRegularResponse(@SerializedName("otpId") val otpId: String?, @SerializedName("testCode") val testCode: String?): JsonResponse<DzingMakeRegular> {
    override fun toModel() = DzingMakeRegular(otpId ?: "", testCode ?: "")
}
