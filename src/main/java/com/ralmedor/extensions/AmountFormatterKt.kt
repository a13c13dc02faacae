/*
 * Exposes the shared amount formatter as extensions on Double, BigDecimal and String, plus
 * comma-stripping helpers for reading formatted input.
 */
@file:JvmName("AmountFormatterKt")

package com.ralmedor.extensions

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal
import java.math.RoundingMode

fun Double?.formatWithCode(currency: CurrencyCode?) = AmountFormatter.formatWithCode(this, currency)

fun Double?.format(currency: CurrencyCode? = null) = AmountFormatter.format(this, currency)

/**
 * With a null currency this falls back to the GBP symbol and digit count, and always pads to
 * exactly that many fraction digits.
 */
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
 * Strips commas before converting, so "1,234.50" becomes 1234.50; non-numeric text throws
 * NumberFormatException.
 */
fun String.toBigDecimalFromFormattedString() = this.replace(",", "").toBigDecimal()

fun String.toStringWithoutCommas() = this.replace(",", "")

fun String?.isNullEmptyOrZeroForFormattedString() =
    this.isNullOrEmpty() || toDoubleFromFormattedString() == 0.0
