/*
 * Holds the amount currently due, its fee and the kind of amount, all mutable.
 */
package com.ralmedor.models

data class CurrentPaymentInfo(
    var currentAmountToPay: CurrencyAmount,
    var feeAmount: CurrencyAmount,
    var amountType: AmountType,
) {
    enum class AmountType {
        AUTO_TOP_UP_AMOUNT
    }
}
