/*
 * Models a list of accounts for display and selection: each account offers the selector a title
 * built from its balance, and status text is parsed into a fixed set of constants.
 */
package com.ralmedor.models.dzing

import com.ralmedor.common.ISelectorItem
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import org.threeten.bp.LocalDateTime

data class DzingAccounts(
    val accounts: List<DzingAccount>
) {

    data class DzingAccount(
        val type: String,
        val currency: CurrencyCode,
        val isCrypto: Boolean,
        val amount: CurrencyAmount,
        val amountInDisplayCurrency: CurrencyAmount,
        val number: String,
        val displayNumber: String,
        val openedDate: LocalDateTime,
        val status: AccountStatus,
        val splitOrder: Int
    ) : ISelectorItem {
        /**
         * Computed once at construction from amount, so it does not follow later values, though
         * copy() builds a new one.
         */
        override val selectorTitle: String = "Balance:" + amount.formatWithSymbol()
    }

    @Suppress("unused")
    enum class AccountStatus(val value: String) {
        NOT_ACTIVE("NotActive"),
        ACTIVE("Active"),
        CLOSED("Closed"),
        BLOCKED("Blocked"),
        UNKNOWN("");

        companion object {
            /**
             * Compares ignoring case, so "active" gives ACTIVE, and text matching no constant
             * falls back to UNKNOWN.
             */
            fun getTypeByValue(value: String): AccountStatus =
                AccountStatus.values().firstOrNull { it.value.equals(value, true) } ?: UNKNOWN
        }
    }
}
