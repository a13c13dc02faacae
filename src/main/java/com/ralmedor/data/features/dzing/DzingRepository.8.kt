package com.ralmedor.data.features.dzing

import com.google.gson.Gson
import com.ralmedor.common.NetResult
import com.ralmedor.data.features.dzing.requests.DzingDeleteRecurringTopUpRequest
import com.ralmedor.data.features.dzing.requests.DzingUpdateRecurringTopUpRequest
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.bankaccountinfo.AccountHolderItem
import com.ralmedor.models.dzing.DzingRecurringTopUp
import com.ralmedor.models.dzing.DzingTransactionsHistory
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import timber.log.Timber

class DzingRepository constructor(
    private val dzingStorage: DzingStorage,
    private val dzingAPI: DzingAPI

) {
    /**
     * Runs on the IO dispatcher, so callers may invoke it from the main thread.
     */
    suspend fun deleteRecurringTopUp(id: String): NetResult<Unit> = withContext(Dispatchers.IO) {
        dzingAPI.deleteRecurringTopUp(DzingDeleteRecurringTopUpRequest(id))
    }

    suspend fun updateRecurringTopUp(dzingRecurringTopUp: DzingRecurringTopUp): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            dzingAPI.updateRecurringTopUp(
                DzingUpdateRecurringTopUpRequest(
                    id = dzingRecurringTopUp.id,
                    name = dzingRecurringTopUp.name,
                    amount = dzingRecurringTopUp.amount,
                    currencyCode = dzingRecurringTopUp.currency,
                    personToPayId = dzingRecurringTopUp.paymentDetails,
                    nextPaymentDate = dzingRecurringTopUp.nextPaymentDate,
                    frequency = dzingRecurringTopUp.paymentPeriod.value,
                    fee = dzingRecurringTopUp.fee,
                    expirationDate = dzingRecurringTopUp.expirationDate,
                    lastPaymentDate = dzingRecurringTopUp.lastPaymentDate,
                )
            )
        }

    suspend fun cacheAmount(amount: CurrencyAmount?) {
        withContext(Dispatchers.IO) {
            // A missing amount is stored as an empty string
            dzingStorage.setAmount(amount?.let {
                try {
                    // Gson is looked up from Koin on every call; a failed lookup is caught here
                    // like a serialization error.
                    GlobalContext.get().get<Gson>().toJson(it)
                } catch (err: Exception) {
                    // A failed serialization is also stored as an empty string, so getCachedAmount
                    // reads it back as zero GBP instead of failing.
                    Timber.e(err)
                    ""
                }
            } ?: "")
        }
    }

    suspend fun getCachedAmount(): CurrencyAmount {
        return withContext(Dispatchers.IO) {
            val amount = dzingStorage.getAmount()
            try {
                // Empty or missing stored values skip parsing. A Gson or Koin failure is logged
                // and, like an empty value, falls back to zero GBP, so this never returns null.
                if (!amount.isNullOrEmpty()) GlobalContext.get().get<Gson>().fromJson(
                    amount, CurrencyAmount::class.java
                ) else null
            } catch (err: Exception) {
                Timber.e(err)
                null
            } ?: CurrencyAmount(BigDecimal.ZERO, CurrencyCode.GBP)
        }
    }

    suspend fun cacheAccountsToShow(
        list: List<AccountHolderItem>,
        customerId: String,
    ) {
        withContext(Dispatchers.IO) {
            // Stored per customer, so lists for different customerIds never overwrite each other.
            dzingStorage.setAccountsToShow(list, customerId)
        }
    }

    suspend fun getCachedAccountsToShow(customerId: String): List<AccountHolderItem> {
        return withContext(Dispatchers.IO) {
            dzingStorage.getAccountsToShow(customerId)
        }
    }

    suspend fun cacheTransactionsHistory(
        list: List<DzingTransactionsHistory.Transaction>,
        customerId: String,
    ) {
        withContext(Dispatchers.IO) {
            dzingStorage.setTransactionsHistory(list, customerId)
        }
    }

    suspend fun getCachedTransactionsHistory(customerId: String): List<DzingTransactionsHistory.Transaction> {
        return withContext(Dispatchers.IO) {
            dzingStorage.getTransactionsHistory(customerId)
        }
    }
}
