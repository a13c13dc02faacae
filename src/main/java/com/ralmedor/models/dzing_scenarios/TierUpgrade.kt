/*
 * Groups an order's id, status and short code, all kept as plain strings.
 */
package com.ralmedor.models.dzing_scenarios

data class TierUpgrade(
    val orderId: String,
    val orderStatus: String,
    val orderShortCode: String
)
