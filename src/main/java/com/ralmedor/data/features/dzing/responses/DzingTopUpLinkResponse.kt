/*
 * Wraps the link read from the "topupLink" JSON key and passes it unchanged into DzingTopUpLink.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingTopUpLink

data class DzingTopUpLinkResponse(
    @SerializedName("topupLink")
    val topupLink: String
) : JsonResponse<DzingTopUpLink> {

    override fun toModel() = DzingTopUpLink(topupLink)
}
