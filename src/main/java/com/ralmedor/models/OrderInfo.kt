/*
 * Immutable order summary whose creation time is a threetenbp LocalDateTime, which carries no time
 * zone; only productId may be null.
 */
package com.ralmedor.models

import org.threeten.bp.LocalDateTime

data class OrderInfo(
        val orderId: String,
        val orderStatus: String,
        val orderShortCode: String,
        val orderCreated: LocalDateTime,
        val customerId: String,
        val productId: String?
)
