/*
 * Holds a telecom token together with customer and product identifiers.
 */
package com.ralmedor.data.features.token.models

data class TelecomAuthHolder(
    val telecomToken: String,
    val customerId: String,
    val productId: String
)
