/*
 * Holds the fields of a payment-initialisation reply and converts them, unchanged, into the
 * InitPayment model through toModel; returnUrl and email may be null.
 */
package com.ralmedor.data.features.order.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.InitPayment

data class InitPaymentResponse(
        val merchantId: String,
        val merchantSiteId: String,
        val clientUniqueId: String,
        val sessionToken: String,
        val amount: String,
        val currency: String,
        val returnUrl: String?,
        val checksum: String,
        val country: String,
        val email: String?,
        val customerId: String,
        val productId: String,
        val savedCardId: String
) : JsonResponse<InitPayment> {
        /**
         * All thirteen values are passed by position, and most are Strings, so a change in their
         * order here would swap values without any compile error.
         */
        override fun toModel(): InitPayment =
                InitPayment(merchantId, merchantSiteId, clientUniqueId, sessionToken, amount, currency,
                        returnUrl, checksum, country, email, customerId, productId, savedCardId)
}
