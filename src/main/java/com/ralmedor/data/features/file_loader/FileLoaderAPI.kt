/*
 * Retrofit GET call that fetches a raw response body from any full URL, wrapped in NetResult.
 */
package com.ralmedor.data.features.file_loader

import com.ralmedor.common.NetResult
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Url

interface FileLoaderAPI {

    @GET
    suspend fun getPdfFileByUrl(
        @Url fileUrl: String
    ): NetResult<ResponseBody>
}
