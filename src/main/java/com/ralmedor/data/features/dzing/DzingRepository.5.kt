package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.dzing.requests.DzingCompleteCreatePinRequest
import com.ralmedor.data.features.dzing.requests.DzingConfirmRegularRequest
import com.ralmedor.data.features.dzing.requests.DzingInitCreatePinCardRequest
import com.ralmedor.data.features.dzing.requests.DzingMakeRegularRequest
import com.ralmedor.data.features.dzing.requests.DzingTopUpLinkRequest
import com.ralmedor.data.features.dzing.requests.DzingUpdateRegularRequest
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingInitCreatePinCard
import com.ralmedor.models.dzing.DzingInitFinance
import com.ralmedor.models.dzing.DzingMakeRegular
import com.ralmedor.models.dzing.DzingPaymentsInit
import com.ralmedor.models.dzing.DzingTopUpLink
import com.ralmedor.models.dzing.DzingUpdateRegular
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps the Dzing API calls for PIN creation, finance, payments, top-ups and
 * regular payments, running each of them on the IO dispatcher.
 */
class DzingRepository @Inject constructor(private val dzingAPI: DzingAPI) {

    /**
     * Sends the masked PAN together with the chosen PIN. The otpId and code that completeCreatePin
     * takes are passed separately by the caller.
     */
    suspend fun initCreatePin(maskedPan:String, pin: String): NetResult<DzingInitCreatePinCard?> {
            return withContext(Dispatchers.IO) {
                dzingAPI.initCreatePin(DzingInitCreatePinCardRequest(maskedPan, pin)).toModel()
            }
        }
    /**
     * Unlike the other calls, the API result is returned as is, with no toModel mapping.
     */
    suspend fun completeCreatePin(otpId:String, code: String): NetResult<Unit?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.completeCreatePin(DzingCompleteCreatePinRequest(otpId, code))
        }
    }

    suspend fun initFinance(): NetResult<DzingInitFinance?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.initFinance().toModel()
        }
    }

    /**
     * All filters default to null, so callers can omit search and paging.
     */
    suspend fun paymentsInit(
        search: String? = null, page: Int? = null, pageSize: Int? = null,
    ): NetResult<DzingPaymentsInit?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.paymentsInit(search, page, pageSize).toModel()
        }
    }
    /**
     * The amount is passed as a BigDecimal, so no floating-point rounding is added before the
     * request.
     */
    suspend fun topUpLink(currency:CurrencyCode,amount:BigDecimal): NetResult<DzingTopUpLink?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.topUpLink(DzingTopUpLinkRequest(currency,amount)).toModel()
        }
    }
    suspend fun makeRegular(referenceNumber:String): NetResult<DzingMakeRegular?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.makeRegular(DzingMakeRegularRequest(referenceNumber)).toModel()
        }
    }
    /**
     * Takes the same otpId and code pair as completeCreatePin.
     */
    suspend fun confirmRegular(otpId:String,code:String): NetResult<DzingConfirmRegular?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.confirmRegular(DzingConfirmRegularRequest(otpId,code)).toModel()
        }
    }

    /**
     * Builds the request from a whole regular payment, so every field is resent, not only changed
     * ones. The amount and currency come from currencyAmount, maxFee from feeCurrencyAmount, and
     * the period is sent as its value.
     */
    suspend fun updateRegular(regularPayment: DzingPaymentsInit.RegularPayment): NetResult<DzingUpdateRegular?> {
        return withContext(Dispatchers.IO) {
            dzingAPI.updateRegular(DzingUpdateRegularRequest(
                id = regularPayment.id,
                name = regularPayment.name,
                amount = regularPayment.currencyAmount.amount,
                currencyCode = regularPayment.currencyAmount.currency,
                paymentDetails = regularPayment.paymentDetails,
                nextPaymentDate = regularPayment.nextPaymentDate,
                paymentPeriod = regularPayment.paymentPeriod.value,
                maxFee = regularPayment.feeCurrencyAmount.amount,
                expirationDate = regularPayment.expirationDate,
                createdDate = regularPayment.lastPaymentDate
            )).toModel()
        }
    }

}
