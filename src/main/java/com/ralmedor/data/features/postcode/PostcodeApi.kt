/*
 * Declares two Retrofit GET endpoints whose suspend calls send a query string as q and a country
 * code as c.
 */
package com.ralmedor.data.features.postcode

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.postcode.responses.DetailsResponse
import com.ralmedor.data.features.postcode.responses.SearchResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface PostcodeApi {
    @GET("search")
    suspend fun search(
        @Query("q")
        query: String,
        @Query("c")
        countryCode: String,
    ): NetResult<SearchResponse>

    /**
     * details sends the id in the same q parameter that search uses for its text.
     */
    @GET("details")
    suspend fun details(
        @Query("q")
        id: String,
        @Query("c")
        countryCode: String,
    ): NetResult<DetailsResponse>
}
