/*
 * Request body naming a customer and message; username defaults to empty.
 */
package com.ralmedor.data.features.chat.requests

data class NotificationSelfRequest(
    val customer_id: String,
    val username: String = "",
    val message: String,
)
