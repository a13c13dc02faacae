/*
 * Wraps a single order id, which is empty by default.
 */
package com.ralmedor.models.customer_info

data class ChangeOfferInfo(
    val orderId: String = ""
)
