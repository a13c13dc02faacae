/*
 * Carries a token reply's access token with an optional refresh token and scope, and toModel
 * copies them unchanged into a DzingAuthToken.
 */
package com.ralmedor.data.features.dzing_scenarios.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing_scenarios.DzingAuthToken

data class GetTokenResponse(
    val accessToken: String,
    val refreshToken: String?,
    val scope: List<String>?,
) : JsonResponse<DzingAuthToken> {
    override fun toModel(): DzingAuthToken = DzingAuthToken(
        accessToken = accessToken,
        refreshToken = refreshToken,
        scope = scope
    )
}
