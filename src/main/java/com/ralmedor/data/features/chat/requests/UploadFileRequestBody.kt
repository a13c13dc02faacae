/*
 * Holds two required strings, type and device_id, as a request body.
 */
package com.ralmedor.data.features.chat.requests

data class UploadFileRequestBody(
    val type: String,
    val device_id: String,
)
