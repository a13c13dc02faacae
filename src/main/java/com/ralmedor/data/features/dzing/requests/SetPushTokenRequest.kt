/*
 * Request body for registering a customer's push token with a delivery service.
 */
package com.ralmedor.data.features.dzing.requests

data class SetPushTokenRequest(
    val ttmmCustomerId: String,
    val deliveryService: String,
    val token: String,
    val sendGreetingMessage: Boolean
)
