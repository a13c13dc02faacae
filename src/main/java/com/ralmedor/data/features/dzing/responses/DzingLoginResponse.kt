/*
 * Copies a login reply's access token, refresh token and scope list unchanged into a
 * DzingLoginToken model.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingLoginToken

/**
 * API Response object for Dzing Login
 */
data class DzingLoginResponse(val accessToken: String, val refreshToken: String, val scope: List<String>): JsonResponse<DzingLoginToken> {
    override fun toModel() = DzingLoginToken(accessToken, refreshToken, scope)
}
