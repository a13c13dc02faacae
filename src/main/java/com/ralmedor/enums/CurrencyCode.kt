/*
 * Lists the supported crypto and fiat currencies, each with a display title, the number of decimal
 * places an amount may carry, an optional symbol and an optional minimum amount. Strings become
 * entries through parseCurrencyCode, which turns any unmatched name into UNKNOWN. The entry's name
 * also serves as its selector title.
 */
package com.ralmedor.enums

import com.ralmedor.common.ISelectorItem
import java.math.BigDecimal

enum class CurrencyCode(
    val title: String,
    val maxFractionDigits: Int,
    val symbol: String = "",
    val minimumAmount: BigDecimal? = null
) : ISelectorItem {
    // Crypto Currencies
    BTC(title = "Bitcoin", maxFractionDigits = 8, minimumAmount = BigDecimal("0.0001")),
    ETH(title = "Ethereum", maxFractionDigits = 8, minimumAmount = BigDecimal("0.001")),
    USDT(title = "Tether", maxFractionDigits = 5),
    LTC(title = "Litecoin", maxFractionDigits = 6, minimumAmount = BigDecimal("0.001")),
    EOS(title = "EOS", maxFractionDigits = 5),
    XRP(title = "Ripple", maxFractionDigits = 5),
    XTZ(title = "Tezos", maxFractionDigits = 5),
    ADA(title = "Cardano", maxFractionDigits = 4),
    XMR(title = "Monero", maxFractionDigits = 8),
    TRX(title = "TRON", maxFractionDigits = 4),
    XLM(title = "Stellar", maxFractionDigits = 5),
    ETC(title = "Ethereum Classic", maxFractionDigits = 6),
    LINK(title = "Chainlink", maxFractionDigits = 6),
    DASH(title = "Dash", maxFractionDigits = 8),
    ALGO(title = "Algorand", maxFractionDigits = 4),
    ATOM(title = "Cosmos", maxFractionDigits = 5),
    IOTA(title = "IOTA", maxFractionDigits = 4),
    NEO(title = "Neo", maxFractionDigits = 6),

    // Fiat Currencies
    EUR(title = "Euro", maxFractionDigits = 2, symbol = "\u20AC", minimumAmount = BigDecimal(2)),
    /**
     * 9.5 has an exact binary form, so BigDecimal(9.5) holds exactly 9.5.
     */
    GBP(title = "British Pounds", maxFractionDigits = 2, symbol = "\u00A3", minimumAmount = BigDecimal(9.5)),
    USD(title = "Dollar", maxFractionDigits = 2, symbol = "\u0024", minimumAmount = BigDecimal(12)),

    UNKNOWN(title = "", maxFractionDigits = 0);

    override val selectorTitle = super.name

    /**
     * Defined as the opposite of isFiatCurrency, so UNKNOWN also returns true here, even though
     * getCryptoCurrencies leaves it out.
     */
    fun isCryptoCurrency() = !isFiatCurrency()
    fun isFiatCurrency() = listOf(GBP, USD, EUR).contains(this)
    fun isAvailableCurrency() = this != UNKNOWN

    companion object {
        /**
         * This is a hand-kept list, so a new crypto entry must also be added here.
         */
        fun getCryptoCurrencies() = listOf(BTC, ETH, LTC, USDT, EOS, XRP, XTZ, ADA, XMR, TRX, XLM, ETC, LINK, DASH, ALGO, ATOM, IOTA, NEO)
        fun parseCurrencyCode(value: String): CurrencyCode =
            try {
                // valueOf matches names case-sensitively, so "btc" or " BTC" gives UNKNOWN.
                CurrencyCode.valueOf(value)
            } catch (e: IllegalArgumentException) {
                UNKNOWN
            }
    }

    operator fun plus(currency: CurrencyCode): String {
        // Joins the two names, so BTC + EUR gives "BTCEUR".
        return "$this$currency"
    }

}
