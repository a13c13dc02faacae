/*
 * Gson-mapped promo code payload whose toModel keeps only the promo_code string and drops the id
 * and validity dates.
 */
package com.ralmedor.data.features.promo.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse

class GetPromoCodeResponse(
    val id: String,

    @SerializedName("promo_code")
    val promoCode: String,

    @SerializedName("valid_from")
    val validFrom: String,

    @SerializedName("valid_to")
    val validTo: String
) : JsonResponse<String> {

    override fun toModel() = promoCode
}
