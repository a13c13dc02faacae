package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.dzing.requests.DzingChangePinRequest
import com.ralmedor.data.features.dzing.requests.DzingCompleteChangePinRequest
import com.ralmedor.data.features.dzing.requests.DzingDeleteExternalCardRequest
import com.ralmedor.data.features.dzing.requests.DzingExternalTopUpRequest
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingChangePin
import com.ralmedor.models.dzing.DzingExternalTopUp
import com.ralmedor.models.dzing.DzingGetPin
import com.ralmedor.models.dzing.DzingGetWelcomeBonusData
import com.ralmedor.models.dzing.DzingRecurringTopUp
import java.io.File
import java.math.BigDecimal
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

/**
 * Every network call switches to Dispatchers.IO, so callers may invoke these from any dispatcher.
 * The file method below is the one exception.
 */
class DzingRepository(
    private val dzingAPI: DzingAPI
) {

    suspend fun getPin(maskedPan: String): NetResult<DzingGetPin> {
        return withContext(Dispatchers.IO) {
            dzingAPI.getPin(maskedPan).toModel()
        }
    }

    suspend fun changePin(maskedPan: String, oldPin: String, newPin: String): NetResult<DzingChangePin> {
        return withContext(Dispatchers.IO) {
            dzingAPI.changePin(
                DzingChangePinRequest(
                    maskedPan,
                    oldPin,
                    newPin
                )
            ).toModel()
        }
    }

    suspend fun completeChangePin(otpId: String, code: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            // The API call already yields NetResult<Unit>, so no toModel conversion is applied
            // here. deleteExternalCard does the same.
            dzingAPI.completeChangePin(
                DzingCompleteChangePinRequest(
                    otpId,
                    code
                )
            )
        }
    }

    /**
     * Only currency and amount are required. Every card, contact and flag field defaults to null
     * and is passed into the request unchanged.
     */
    suspend fun externalTopUp(
        cardToken: String? = null,
        maskedPan: String? = null,
        pan: String? = null,
        cardHolderName: String? = null,
        expirationDate: String? = null,
        cvv: String? = null,
        currency: CurrencyCode,
        amount: BigDecimal,
        email: String? = null,
        phone: String? = null,
        cardSourceId: String? = null,
        saveCard: Boolean? = null,
        autoTopUp: Boolean? = null,
    ): NetResult<DzingExternalTopUp> {
        return withContext(Dispatchers.IO) {
            dzingAPI.externalTopUp(
                DzingExternalTopUpRequest(
                    cardToken = cardToken,
                    maskedPan = maskedPan,
                    pan = pan,
                    cardHolderName = cardHolderName,
                    expirationDate = expirationDate,
                    cvv = cvv,
                    currency = currency,
                    amount = amount,
                    email = email,
                    phone = phone,
                    cardSourceId = cardSourceId,
                    saveCard = saveCard,
                    autoTopUp = autoTopUp,
                )
            ).toModel()
        }
    }

    suspend fun checkTransaction(referenceNumber: String): NetResult<ResponseBody> {
        return withContext(Dispatchers.IO) {
            // The raw ResponseBody is returned without conversion to a model, leaving the caller
            // to read or store the body.
            dzingAPI.checkTransaction(referenceNumber)
        }
    }

    suspend fun getWelcomeBonusData(): NetResult<DzingGetWelcomeBonusData> {
        return withContext(Dispatchers.IO) {
            dzingAPI.getWelcomeBonusData().toModel()
        }
    }

    // Runs in the caller's context rather than on the IO dispatcher.
    suspend fun getDetailsTransactionFile(
        referenceNumber: String,
        responseBody: ResponseBody,
        externalStorageDirectory: String
    ): NetResult<File> {
        // Passing the current context makes this withContext switch no thread, so a caller on the
        // main dispatcher writes the file there.
        return withContext(coroutineContext) {
            detailsTransactionFile(externalStorageDirectory, referenceNumber, responseBody)
        }
    }

    suspend fun deleteExternalCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.deleteExternalCard(DzingDeleteExternalCardRequest(maskedPan))
        }
    }

    suspend fun getTopUpList(): NetResult<List<DzingRecurringTopUp>> {
        return withContext(Dispatchers.IO) {
            // This list response uses toListRemoteInteractorResult rather than toModel to map each
            // element.
            dzingAPI.getTopUpList().toListRemoteInteractorResult()
        }
    }
}
