/*
 * Formats numeric amounts as UK-style strings through one shared DecimalFormat, optionally adding
 * a currency code after the number or a symbol before it, and parses such strings back. Each
 * formatting method changes the shared format's fraction digits or rounding mode, formats the
 * amount, then restores the defaults of 8 digits and DOWN, so the next call starts from the same
 * state. The Double, BigDecimal and String extensions below all delegate to the object.
 */
package com.ralmedor.extensions

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

internal object AmountFormatter {
    private const val MAX_FRACTION_DIGITS = 8
    private val DEFAULT_ROUNDING_MODE = RoundingMode.DOWN

    /**
     * Locale.UK makes "." the decimal separator whatever the device locale is.
     */
    private val numberFormat = NumberFormat.getNumberInstance(Locale.UK)
    private val decimalFormat = (numberFormat as DecimalFormat).apply {
        // The pattern has no grouping separator, so output has no thousands commas, and DOWN
        // truncates: 1.239 with 2 digits becomes "1.23".
        applyPattern("###.###")
        maximumFractionDigits = MAX_FRACTION_DIGITS
        roundingMode = DEFAULT_ROUNDING_MODE
    }

    /**
     * With a null currency the result ends in a trailing space, as in "5 ".
     */
    fun <T : Number?> formatWithCode(amount: T, currency: CurrencyCode?) =
        "${format(amount, currency)} ${currency ?: ""}"

    fun <T : Number?> formatWithSymbol(amount: T, currency: CurrencyCode?) =
        "${currency?.symbol?: ""}${format(amount, currency)}"

    fun <T : Number?> format(amount: T, currency: CurrencyCode?): String {
        if (currency != null) {
            decimalFormat.maximumFractionDigits = currency.maxFractionDigits
        }
        // A null amount is formatted as 0.0, giving "0".
        val result = decimalFormat.format(amount ?: 0.0)
        decimalFormat.maximumFractionDigits = MAX_FRACTION_DIGITS
        return result
    }

    fun <T : Number?> formatWithRounding(
        amount: T,
        currency: CurrencyCode?,
        roundingMode: RoundingMode
    ): String {
        // For example, BigDecimal 1.235 with HALF_UP and a currency allowing 2 digits gives "1.24"
        // instead of the default "1.23", and apply restores DOWN only after the string is built.
        decimalFormat.roundingMode = roundingMode
        return format(amount, currency).apply {
            decimalFormat.roundingMode = DEFAULT_ROUNDING_MODE
        }
    }

    fun formatWithExactFractionDigits(amount: BigDecimal?, fractionDigits: Int): String {
        // BigDecimal equals compares scale, so 0.00 is not equal to ZERO and is formatted as
        // "0.00" when 2 digits are asked for, while null or ZERO gives "0".
        return if (amount != null && amount != BigDecimal.ZERO) {
            val minimumFractionDigits = decimalFormat.minimumFractionDigits
            decimalFormat.run {
                // Equal minimum and maximum pad or truncate to an exact count, so 5 with 2 digits
                // gives "5.00".
                this.minimumFractionDigits = fractionDigits
                this.maximumFractionDigits = fractionDigits
                format(amount).apply {
                    this@run.minimumFractionDigits = minimumFractionDigits
                    this@run.maximumFractionDigits = MAX_FRACTION_DIGITS
                }
            }
        } else "0"
    }

    /**
     * A null parse result becomes 0.0, and text that cannot be parsed from its start makes parse
     * throw ParseException.
     */
    fun parse(source: String): Double = decimalFormat.parse(source)?.toDouble() ?: 0.0
}

fun Double?.formatWithCode(currency: CurrencyCode?) = AmountFormatter.formatWithCode(this, currency)

fun Double?.format(currency: CurrencyCode? = null) = AmountFormatter.format(this, currency)

fun BigDecimal?.formatWithSymbol(currency: CurrencyCode?) =
    "${currency?.symbol?: CurrencyCode.GBP.symbol}${AmountFormatter.formatWithExactFractionDigits(this,
        currency?.maxFractionDigits?:CurrencyCode.GBP.maxFractionDigits)}"


fun BigDecimal?.formatWithExactFractionDigits(currencyCodes: CurrencyCode) =
    AmountFormatter.formatWithExactFractionDigits(this, currencyCodes.maxFractionDigits)

fun BigDecimal?.formatWithCode(currency: CurrencyCode?) =
    AmountFormatter.formatWithCode(this, currency)

fun BigDecimal?.formatWithRounding(currency: CurrencyCode?, roundingMode: RoundingMode) =
    AmountFormatter.formatWithRounding(this, currency, roundingMode)

fun BigDecimal?.format(currency: CurrencyCode? = null) = AmountFormatter.format(this, currency)

fun String.toDoubleFromFormattedString() = AmountFormatter.parse(this)

/**
 * Commas are removed first, and any other invalid text makes toBigDecimal throw
 * NumberFormatException.
 */
fun String.toBigDecimalFromFormattedString() = this.replace(",", "").toBigDecimal()

fun String.toStringWithoutCommas() = this.replace(",", "")

fun String?.isNullEmptyOrZeroForFormattedString() =
    this.isNullOrEmpty() || toDoubleFromFormattedString() == 0.0
