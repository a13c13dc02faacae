/*
 * Maps an upload response holding an upload URL and a key one-to-one onto an UploadPoF model, with
 * no defaults or checks.
 */
package com.ralmedor.data.features.customer.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.UploadPoF

data class UploadPoFResponse(
    @SerializedName("uploadURL")
    val uploadURL: String,
    @SerializedName("key")
    val key: String
): JsonResponse<UploadPoF> {
    override fun toModel(): UploadPoF {
        return UploadPoF(
            uploadURL= uploadURL,
            key= key
        )
    }
}
