package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.toModel
import com.ralmedor.data.features.dzing.requests.DzingConvertRequest
import com.ralmedor.data.features.dzing.requests.DzingFeeRequest
import com.ralmedor.data.features.dzing.requests.DzingPaymentsCreateRequest
import com.ralmedor.data.features.dzing.requests.DzingValidateRequest
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingClient
import com.ralmedor.models.dzing.DzingConvert
import com.ralmedor.models.dzing.DzingFee
import com.ralmedor.models.dzing.DzingPaymentsCreate
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingRate
import com.ralmedor.models.dzing.DzingToConvert
import com.ralmedor.models.dzing.DzingTransaction
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.models.dzing.DzingValidate
import java.math.BigDecimal
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the Dzing API calls and maps each response to a NetResult model. Every public call
 * switches to Dispatchers.IO. The client is cached in dzingStorage.
 */
class DzingRepository(
    private val dzingAPI: DzingAPI,
    private val dzingStorage: DzingStorage
) {

    // client

    private suspend fun getClientFromApi(): NetResult<DzingClient> {
        val netResult: NetResult<DzingClient> = dzingAPI.getClient().toModel()
        var result = netResult

        // Stores the fetched client so that getClientFromStorage returns it later without calling
        // the API again. A failed result leaves the cache unchanged.
        result = result.doOnSuccess(coroutineContext) { dzingClient ->
            dzingStorage.client = dzingClient
        }

        result = result.doOnError { }

        return result
    }

    // Uses the cached client when there is one, otherwise loads it from the API
    private suspend fun getClientFromStorage(): NetResult<DzingClient> {
        return dzingStorage.client?.asSuccess()
            ?: getClientFromApi()
    }

    /**
     * A null bankType is sent as "NotSpecified". A null paymentType or orderType is sent as null.
     */
    suspend fun getFee(amount: BigDecimal, currency: CurrencyCode, bankType: DzingPaymentsInit.BankType? = null, paymentType: DzingPaymentsInit.Type? = null, orderType: DzingTransactionsHistory.OrderType? = null): NetResult<DzingFee> = withContext(Dispatchers.IO) {
        dzingAPI.getFee(
            DzingFeeRequest(
                amount,
                currency,
                paymentType?.value,
                bankType?.value ?: "NotSpecified",
                orderType?.value
            )
        ).toModel()
    }

    // payments

    suspend fun paymentValidate(amount: BigDecimal, beneficiaryId: Int, currency: CurrencyCode, comment: String): NetResult<DzingValidate> = withContext(Dispatchers.IO) {
        dzingAPI.paymentsValidate(
            DzingValidateRequest(
                amount,
                beneficiaryId,
                currency,
                comment,
                true
            )
        ).toModel()
    }

    suspend fun paymentsCreate(otpId: String, code: String): NetResult<DzingPaymentsCreate> = withContext(Dispatchers.IO) {
        dzingAPI.paymentsCreate(
            DzingPaymentsCreateRequest(
                otpId,
                code
            )
        ).toModel()
    }

    /**
     * Either amount may be null. Both are passed to the API unchanged.
     */
    suspend fun getRate(sellCurrency: CurrencyCode, buyCurrency: CurrencyCode, sellAmount: BigDecimal?, buyAmount: BigDecimal?): NetResult<DzingRate> = withContext(Dispatchers.IO) {
        dzingAPI.getRate(sellCurrency, buyCurrency, sellAmount, buyAmount).toModel()
    }

    // convert

    suspend fun convert(dzingConvert: DzingToConvert): NetResult<DzingConvert> = withContext(Dispatchers.IO) {
        // The request takes the buy currency first, then the sell currency, then the sell amount,
        // then the buy amount. Keep this order, or the buy and sell sides get swapped.
        dzingAPI.convert(
            DzingConvertRequest(
                dzingConvert.buyCurrencyAmount.currency,
                dzingConvert.sellCurrencyAmount.currency,
                dzingConvert.sellCurrencyAmount.amount,
                dzingConvert.buyCurrencyAmount.amount
            )
        ).toModel()
    }

    suspend fun getTransaction(referenceNumber: String): NetResult<DzingTransaction> = withContext(Dispatchers.IO) {
        dzingAPI.getTransaction(
            referenceNumber
        ).toModel()
    }

}
