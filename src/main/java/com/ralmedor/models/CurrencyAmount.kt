/*
 * Pairs a BigDecimal amount with a currency code, formats it for display and does arithmetic
 * between amounts of the same currency. Formatting reuses one UK-locale DecimalFormat held in the
 * companion object. Each call sets that formatter's rounding mode and fraction digits just before
 * formatting. All five operators go through performOperation, which throws on mismatched
 * currencies and returns a new instance in the shared currency.
 */
package com.ralmedor.models

import com.ralmedor.enums.CurrencyCode
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CurrencyAmount(
    val amount: BigDecimal,
    val currency: CurrencyCode
) : Serializable {

    fun currencyCode() = currency.toString()

    /**
     * The symbol is prepended with no space between it and the digits.
     */
    fun formatWithSymbol(roundingMode: RoundingMode = DEFAULT_ROUNDING_MODE) =
        currency.symbol + format(roundingMode)

    /**
     * For example, 1234.5678 with two fraction digits and DOWN gives "1,234.56", and 1.50 gives
     * "1.5" because the pattern has no minimum fraction digits.
     */
    fun format(roundingMode: RoundingMode = DEFAULT_ROUNDING_MODE): String {
        decimalFormat.roundingMode = roundingMode
        decimalFormat.maximumFractionDigits = currency.maxFractionDigits
        return decimalFormat.format(amount)
    }

    operator fun plus(currencyAmount: CurrencyAmount) =
        performOperation(currencyAmount) { this.amount + it }

    operator fun minus(currencyAmount: CurrencyAmount) =
        performOperation(currencyAmount) { this.amount - it }

    operator fun times(currencyAmount: CurrencyAmount) =
        performOperation(currencyAmount) { this.amount * it }

    /**
     * BigDecimal.divide with no MathContext throws ArithmeticException on a zero divisor or a
     * non-terminating quotient such as 1 / 3.
     */
    operator fun div(currencyAmount: CurrencyAmount) =
        performOperation(currencyAmount, amount::divide)

    operator fun rem(currencyAmount: CurrencyAmount) =
        performOperation(currencyAmount) { this.amount % it }

    private fun performOperation(currencyAmount: CurrencyAmount, operator: (BigDecimal) -> BigDecimal): CurrencyAmount {
        if (currency != currencyAmount.currency)
            throw RuntimeException("Currencies are not equal!")

        return CurrencyAmount(operator(currencyAmount.amount), currency)
    }

    companion object {
        /**
         * DOWN truncates toward zero, so both 2.999 and -2.999 become 2.99 and -2.99 at two
         * digits.
         */
        private val DEFAULT_ROUNDING_MODE = RoundingMode.DOWN
        private val numberFormat = NumberFormat.getNumberInstance(Locale.UK)
        private val decimalFormat: DecimalFormat = (numberFormat as DecimalFormat).apply {
            applyPattern("###,###.###")
        }
    }

}
