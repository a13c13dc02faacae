/*
 * Reads the list of accounts from JSON and maps it into DzingAccounts. Each Account converts
 * itself through its own toModel, and the list keeps its order. Because Account also implements
 * JsonResponse, a single account can be converted on its own as well.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingAccounts
import com.ralmedor.models.dzing.DzingAccounts.DzingAccount
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class DzingAccountsResponse(
    @SerializedName("accounts")
    val accounts: List<Account>
) : JsonResponse<DzingAccounts> {

    /**
     * These fields have no SerializedName, so JSON keys must match the property names. The
     * currency and openedDate fields arrive already typed as CurrencyCode and LocalDateTime.
     */
    data class Account(
        val type: String,
        val currency: CurrencyCode,
        val isCrypto: Boolean,
        val amount: BigDecimal,
        val amountInDisplayCurrency: BigDecimal,
        val number: String,
        val displayNumber: String,
        val openedDate: LocalDateTime,
        val status: String,
        val splitOrder: Int
    ) : JsonResponse<DzingAccount> {
        /**
         * Both amounts are wrapped in CurrencyAmount with this account's own currency. The status
         * string is mapped through AccountStatus.getTypeByValue.
         */
        override fun toModel(): DzingAccount {
            return DzingAccount(
                type,
                currency,
                isCrypto,
                CurrencyAmount(amount, currency),
                CurrencyAmount(amountInDisplayCurrency, currency),
                number,
                displayNumber,
                openedDate,
                DzingAccounts.AccountStatus.getTypeByValue(status),
                splitOrder
            )
        }
    }

    override fun toModel(): DzingAccounts {
        return DzingAccounts(
            accounts.map { it.toModel() }
        )
    }
}
