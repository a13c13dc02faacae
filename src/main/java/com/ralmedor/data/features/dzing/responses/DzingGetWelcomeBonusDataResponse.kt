/*
 * Holds progress toward a welcome bonus: amounts spent and required in GBP, transaction counts,
 * verification, days left and the request date. toModel copies every field unchanged into
 * DzingGetWelcomeBonusData.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingGetWelcomeBonusData
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Every property is non-null and has no default, unlike the nullable strings in the other
 * responses, so nothing here replaces a missing value.
 */
data class DzingGetWelcomeBonusDataResponse(
        @SerializedName("totalSpentAmountInGBP") val totalSpentAmountInGBP: BigDecimal,
        @SerializedName("transactionsCount") val transactionsCount: Int,
        @SerializedName("requiredAmountInGBP") val requiredAmountInGBP: BigDecimal,
        @SerializedName("requiredTransactionsCount") val requiredTransactionsCount: Int,
        @SerializedName("isVerified") val isVerified: Boolean,
        @SerializedName("leftDaysForOffer") val leftDaysForOffer: Int,
        @SerializedName("requestDate") val requestDate: LocalDateTime
        ) : JsonResponse<DzingGetWelcomeBonusData> {

        /**
         * Arguments are passed by position, so their order must match the model's constructor
         * parameters.
         */
        override fun toModel() = DzingGetWelcomeBonusData(totalSpentAmountInGBP,
                transactionsCount,
                requiredAmountInGBP,
                requiredTransactionsCount,
                isVerified,
                leftDaysForOffer,
                requestDate)

}
