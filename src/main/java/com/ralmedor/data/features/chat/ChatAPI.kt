/*
 * Declares the chat's Retrofit HTTP calls: posting a self notification, and uploading a file as
 * multipart parts with the upload's result wrapped in a NetResult of String.
 */
package com.ralmedor.data.features.chat

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.chat.requests.NotificationSelfRequest
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

internal interface ChatAPI {
    @Headers("x-ttmm-app: mapp")
    @POST("/api/chat/notification/self")
    suspend fun notificationSelf(@Body notificationSelfRequest: NotificationSelfRequest)

    /**
     * Each argument is a ready-built multipart part that carries its own form name.
     */
    @Multipart
    @POST("/api/chat/upload")
    suspend fun uploadFile(
        @Part file: MultipartBody.Part,
        @Part type: MultipartBody.Part,
        @Part device_id: MultipartBody.Part,
    ): NetResult<String>
}
