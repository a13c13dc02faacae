/*
 * Builds a URL query string from the payment fields. The string starts with "?method=paypal", and
 * each value is URL-encoded as a "&key=value" pair. The orderId overload builds the string without
 * the bundle flag and adds orderId as the last pair.
 */
package com.ralmedor.models

import java.net.URLEncoder

data class InitPayment(
    private val merchantId: String?,
    private val merchantSiteId: String?,
    private val clientUniqueId: String?,
    private val sessionToken: String?,
    val amount: String,
    private val currency: String?,
    val returnUrl: String?,
    private val checksum: String?,
    private val country: String?,
    private val email: String?,
    val customerId: String?,
    private val productId: String?,
    val savedCardId: String?
) {
    fun toUrl(orderId: String): String {
        return toUrl(null) + addQueryParam("orderId", orderId)
    }

    fun toUrl(navigateToBundle: Boolean?): String {
        // A null field goes through toString(), so it appears as the literal text "null" and is
        // not left out. customerId, productId and savedCardId are never added.
        var result = "?method=paypal" +
            addQueryParam("merchantId", merchantId.toString()) +
            addQueryParam("merchantSiteId", merchantSiteId.toString()) +
            addQueryParam("sessionToken", sessionToken.toString()) +
            addQueryParam("clientUniqueId", clientUniqueId.toString()) +
            addQueryParam("amount", amount) +
            addQueryParam("currency", currency.toString()) +
            addQueryParam("return", returnUrl.toString()) +
            addQueryParam("checksum", checksum.toString()) +
            addQueryParam("email", email.toString()) +
            addQueryParam("country", country.toString())

        // A null flag leaves the parameter out completely.
        if (navigateToBundle != null) {
            result += addQueryParam("navigateToBundle", navigateToBundle.toString())
        }

        return result
    }

    private fun addQueryParam(key: String, value: String): String {
        // Form encoding turns a space into "+" and "&" into "%26", so each value stays inside its
        // own pair.
        return "&$key=${URLEncoder.encode(value, "UTF-8")}"
    }
}
