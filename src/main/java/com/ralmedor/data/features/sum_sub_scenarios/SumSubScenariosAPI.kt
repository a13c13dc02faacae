/*
 * Declares two Retrofit suspend POST calls that send no request body, each typed to return its
 * response inside NetResult.
 */
package com.ralmedor.data.features.sum_sub_scenarios

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.sum_sub_scenarios.responses.GetApplicantStatusResponse
import com.ralmedor.data.features.sum_sub_scenarios.responses.GetSumSubTokenResponse

import retrofit2.http.POST

interface SumSubScenariosAPI {
    /**
     * The token uses the sumsub-v2 path, while applicant status below stays on sumsub-v1.
     */
    @POST("sumsub-v2/getSumSubToken")
    suspend fun getSumSubToken(): NetResult<GetSumSubTokenResponse>

    @POST("sumsub-v1/getApplicantStatus")
    suspend fun getApplicantStatus(): NetResult<GetApplicantStatusResponse>
}
