/*
 * Wraps a balance and currency as a selector entry whose title is built once, at construction,
 * from the formatted balance.
 */
package com.ralmedor.models.accounts

import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount

class AccountSelectorItem(
    val balance: CurrencyAmount,
    val currency: CurrencyCode
):ISelectorItem{
    override val selectorTitle: String = "Balance: ${balance.formatWithSymbol()}"
}
