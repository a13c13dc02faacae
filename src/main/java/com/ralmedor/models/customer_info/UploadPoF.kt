/*
 * Pairs an upload URL string with a key string.
 */
package com.ralmedor.models.customer_info

data class UploadPoF(
    val uploadURL: String,
    val key: String
)
