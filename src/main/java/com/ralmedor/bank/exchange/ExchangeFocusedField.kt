/*
 * Lists the two amount fields of the exchange screen that can hold focus.
 */
package com.ralmedor.bank.exchange

enum class ExchangeFocusedField {
    SELL,
    BUY
}
