/*
 * Pins the exact text that the amount formatting extensions produce for given currencies. Amounts
 * are truncated to the currency's digits unless formatWithRounding is used with a rounding mode.
 */
package com.ralmedor.extensions

import com.ralmedor.enums.CurrencyCode
import org.junit.Assert.assertEquals
import org.junit.Test
import java.math.BigDecimal
import java.math.RoundingMode

class AmountFormatterTest {

    @Test
    fun balanceShowsSymbolAndExactlyTheCurrencyDigits() {
        // 1234.5 is padded to the two GBP digits, with the symbol first and no grouping separator.
        assertEquals("£1234.50", BigDecimal("1234.5").formatWithSymbol(CurrencyCode.GBP))
        assertEquals("£0", BigDecimal.ZERO.formatWithSymbol(null))
    }

    @Test
    fun amountsTruncateToTheCurrencyAndARoundedCallLeavesTruncationInPlace() {
        // The third digit is cut, not rounded, giving 10.56; HALF_UP on the same value gives
        // 10.57.
        assertEquals("10.56", 10.567.format(CurrencyCode.EUR))
        assertEquals("10.57", BigDecimal("10.567").formatWithRounding(CurrencyCode.EUR, RoundingMode.HALF_UP))
        assertEquals("10.56 EUR", 10.567.formatWithCode(CurrencyCode.EUR))
        // The default format keeps eight digits, 0.12345678, and parses back to exactly that
        // value, since the delta is zero.
        assertEquals(0.12345678, 0.123456789.format().toDoubleFromFormattedString(), 0.0)
    }
}
