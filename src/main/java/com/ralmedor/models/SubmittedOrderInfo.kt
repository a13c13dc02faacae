/*
 * Immutable trio of strings identifying a submitted order: order id, customer id and short code,
 * compared by content.
 */
package com.ralmedor.models

data class SubmittedOrderInfo(val orderId: String, val customerId: String, val orderShortCode: String)
