/*
 * Response with a single token, which toModel passes unchanged into a GetSumSubToken model.
 */
package com.ralmedor.data.features.sum_sub_scenarios.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.sub_sub_scerarios.GetSumSubToken

data class GetSumSubTokenResponse(
    val token: String,
) : JsonResponse<GetSumSubToken> {
    override fun toModel() = GetSumSubToken(token = token)
}
