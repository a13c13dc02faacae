/*
 * Describes a top-up fee query in which only currency and amount are required, while every other
 * field defaults to null or the fixed order type.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode

import java.math.BigDecimal

data class DzingGetFeeTopUpRequest(
        val currency: CurrencyCode,
        val orderType: String = TOP_UP_CARD_TO_ACCOUNT,
        val amount: BigDecimal,
        val feeType: String? = null,
        val cardTypeId: Long? = null,
        val bankType: String? = null,
        val isCardForPartner: Boolean? = null
) {
    companion object {
        /**
         * Used as the orderType whenever a caller omits it.
         */
        private const val TOP_UP_CARD_TO_ACCOUNT = "TopUpCardToAccount"
    }
}
