/*
 * Holds the delivery service for a push token deletion request, defaulting to fcm.
 */
package com.ralmedor.data.features.dzing.requests

data class DeletePushTokenRequest(
    val deliveryService: String = "fcm"
)
