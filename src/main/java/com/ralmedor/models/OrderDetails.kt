/*
 * Mutable order record where every field has a default, so OrderDetails() builds an empty one that
 * can be filled in later; only promoCode may be null.
 */
package com.ralmedor.models

data class OrderDetails(
        var orderId: String = "",
        var orderShortCode: String = "",
        var address: Address = Address(),
        var customer: Customer = Customer(),
        var localBundle: LocalBundle = LocalBundle(),
        var promoCode: String? = null
)
