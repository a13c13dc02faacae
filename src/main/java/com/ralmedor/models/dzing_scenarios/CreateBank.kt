/*
 * Groups an order's id, status and short code as three strings.
 */
package com.ralmedor.models.dzing_scenarios

data class CreateBank(
    val orderId: String,
    val orderStatus: String,
    val orderShortCode: String
)
