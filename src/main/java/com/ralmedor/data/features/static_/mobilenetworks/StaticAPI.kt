/*
 * Retrofit endpoints that share the path data/{jsonName}: the caller picks the file name, and the
 * declared element type decides how it is parsed.
 */
package com.ralmedor.data.features.static_.mobilenetworks

import com.ralmedor.common.NetResult
import retrofit2.http.GET
import retrofit2.http.Path

interface StaticAPI {
    @GET("data/{jsonName}")
    suspend fun getOperators(@Path("jsonName") jsonName: String): NetResult<List<MobileOperatorResponse>>

    @GET("data/{jsonName}")
    suspend fun getDataToAdd(@Path("jsonName") jsonName: String): NetResult<List<DataAddListResponse>>

}
