/*
 * Holds the bindable state for the two sides of a currency exchange: the side being sold and the
 * side being bought. Each side keeps its amount as text starting at "0", a balance starting at
 * zero GBP and a format string starting empty, all in ObservableField so bound views follow
 * changes.
 */
package com.ralmedor.bank.exchange

import androidx.databinding.ObservableField
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import java.math.BigDecimal

sealed class ExchangeModel {
    /**
     * Sell and Buy declare the same fields with the same defaults, so code can tell the two sides
     * apart only by their type.
     */
    class Sell(
        val amount: ObservableField<String> = ObservableField("0"),
        val balance: ObservableField<CurrencyAmount> = ObservableField(
            CurrencyAmount(
                BigDecimal.ZERO,
                CurrencyCode.GBP
            )
        ),
        val balanceFormatString: ObservableField<String> = ObservableField("")
    )

    class Buy(
        val amount: ObservableField<String> = ObservableField("0"),
        val balance: ObservableField<CurrencyAmount> = ObservableField(
            CurrencyAmount(
                BigDecimal.ZERO,
                CurrencyCode.GBP
            )
        ),
        val balanceFormatString: ObservableField<String> = ObservableField("")
    )
}
