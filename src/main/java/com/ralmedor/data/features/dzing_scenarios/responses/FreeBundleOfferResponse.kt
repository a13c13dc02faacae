package com.ralmedor.data.features.dzing_scenarios.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing_scenarios.FreeBundleOffer
import java.math.BigDecimal

/**
 * Response model with data of a free bundle offer.
 *
 * @property offerId The offer Id
 * @property offerCode The offer code
 * @property bundleCode The bundle code
 * @property bundleValue The bundle value.
 * @property topUp The bundle TopUp [BigDecimal] value.
 * @property spend The bundle Spend [BigDecimal] value.
 */
data class FreeBundleOfferResponse(
    @SerializedName("offerId")
    val offerId: String,
    @SerializedName("offerCode")
    val offerCode: String,
    @SerializedName("bundleCode")
    val bundleCode: String,
    @SerializedName("bundleValue")
    val bundleValue: Long,
    @SerializedName("dztopup")
    val topUp: BigDecimal,
    @SerializedName("dzspend")
    val spend: BigDecimal
) : JsonResponse<FreeBundleOffer> {

    /**
     * topUp and spend are read from the "dztopup" and "dzspend" keys, not their property names.
     * Both are BigDecimal and passed by position, so swapping them would still compile.
     */
    override fun toModel() = FreeBundleOffer(
        offerId,
        offerCode,
        bundleCode,
        bundleValue,
        topUp,
        spend
    )
}
