/*
 * Groups the available amounts by kind as plain decimals, while the total is kept as a currency
 * amount.
 */
package com.ralmedor.models.dzing

import com.ralmedor.models.CurrencyAmount
import java.math.BigDecimal

data class DzingAmounts(
        val availableAmount: BigDecimal,
        val availableCashAmount: BigDecimal,
        val availableCreditAmount: BigDecimal,
        val availableDebitAmount: BigDecimal,
        val totalAmount: CurrencyAmount)
