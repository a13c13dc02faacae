/*
 * Gson order request that bundles a bundle id, customer contact details, an Address and an
 * optional promo code.
 */
package com.ralmedor.data.features.order.requests

import com.google.gson.annotations.SerializedName
import com.ralmedor.models.Address

data class SubmitOrderRequest(
    @SerializedName("bundle_id") val bundleId: String,
    val customer: CustomerParams,
    val address: Address,
    @SerializedName("promo_code") var promoCode: String? = null
) {

    /**
     * The name fields go out in snake_case, while phone and email keep their property names.
     */
    data class CustomerParams(
        @SerializedName("first_name") val firstName: String,
        @SerializedName("last_name") val lastName: String,
        val phone: String,
        val email: String,
    )

}
