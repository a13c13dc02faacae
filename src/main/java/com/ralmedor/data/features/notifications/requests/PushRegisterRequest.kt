/*
 * Immutable data holder with a single customer identifier string.
 */
package com.ralmedor.data.features.notifications.requests

data class PushRegisterRequest(
    val customerId: String,
)
