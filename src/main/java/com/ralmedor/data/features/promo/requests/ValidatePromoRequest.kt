/*
 * Holds a promo code to validate, which Gson serializes under the key promo_code.
 */
package com.ralmedor.data.features.promo.requests

import com.google.gson.annotations.SerializedName

class ValidatePromoRequest(
    @SerializedName("promo_code")
    val promoCode: String
)
