package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.toModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.requests.DzingClientGetFeeRequest
import com.ralmedor.data.features.dzing.requests.DzingDeleteRegularRequest
import com.ralmedor.data.features.dzing.requests.DzingGetFeeTopUpRequest
import com.ralmedor.data.features.dzing.requests.SetPushTokenRequest
import com.ralmedor.data.features.token.TokenRepository
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.enums.RequestType
import com.ralmedor.models.dzing.DzingCardTypes
import com.ralmedor.models.dzing.DzingClientGetFee
import com.ralmedor.models.dzing.DzingOpc
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Calls that fetch card types, fee quotes and OPC data, the push token
// set-up and removal, and a check of the customer's Dzing account details.
class DzingRepository(
    private val dzingAPI: DzingAPI,
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val tokenRepository: TokenRepository
) {

    suspend fun getCardsTypes(): NetResult<DzingCardTypes> = withContext(Dispatchers.IO) {
        dzingAPI.getCardsTypes().toModel()
    }

    suspend fun getOpc(maskedPan: String): NetResult<DzingOpc> = withContext(Dispatchers.IO) {
        // The API call already returns a NetResult here, so no toModel mapping is applied.
        return@withContext dzingAPI.getOpc(maskedPan)
    }

    suspend fun clientGetFee(
        currency: CurrencyCode,
        orderType: String,
        feeType: String,
        cardTypeId: Long
    ): NetResult<DzingClientGetFee> = withContext(Dispatchers.IO) {
        val request = DzingClientGetFeeRequest(
            currencyId = currency,
            orderType = orderType,
            feeType = feeType,
            cardTypeId = cardTypeId
        )
        dzingAPI.clientGetFee(request).toModel()
    }

    suspend fun getFeeTopUp(currency: CurrencyCode, amount: BigDecimal): NetResult<DzingClientGetFee> = withContext(Dispatchers.IO){
        val request = DzingGetFeeTopUpRequest(
            currencyId = currency,
            amount = amount
        )
        dzingAPI.getFeeTopUp(request).toModel()
    }

    suspend fun deleteRegular(paymentId: Int) : NetResult<Unit> = withContext(Dispatchers.IO){
        // The caller's paymentId is sent as the request's paymentSystemId.
        val request = DzingDeleteRegularRequest(paymentSystemId = paymentId)
        dzingAPI.deleteRegular(request)
    }

    suspend fun setPushToken(sendGreetingMessage: Boolean = false): NetResult<Unit> {
        return withContext(Dispatchers.IO){
            // Uses the cached customer info. A Loading or Error result is passed back as it is,
            // and no token request is made.
            when (val customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
                is NetResult.Loading,
                is NetResult.Error -> return@withContext customerInfo
                is NetResult.Success -> {
                    val customerId = customerInfo.data.id
                    val request = SetPushTokenRequest(
                        customerId = customerId,
                        deviceType = "fcm",
                        pushToken = tokenRepository.getFirebaseToken(),
                        sendGreetingMessage = sendGreetingMessage
                    )
                    return@withContext dzingAPI.setPushToken(request)
                }
            }
        }
    }

    suspend fun deletePushToken() {
        return withContext(Dispatchers.IO){
            // Nothing is sent when no Dzing token is stored, so repeated calls after a delete make
            // no request.
            if (tokenRepository.getDzingToken().isNotBlank()) {
                // The delete runs in its own scope rather than the caller's, so cancelling the
                // caller cancels only the join below and the request still finishes.
                val deleteScope = MainScope()
                deleteScope.launch(Dispatchers.IO) {

                    val request = DeleteRequest(
                        pushToken = tokenRepository.getDzingToken(),
                        deviceType = "fcm"
                    )

                    dzingAPI.deletePushToken(request)
                        .onSuccess {
                            tokenRepository.saveDzingToken(token = null)
                        }
                        .onError {
                            // The stored token is cleared on error as well as on success, so a
                            // failed server delete still leaves no local token.
                            tokenRepository.saveDzingToken(token = null)
                        }
                }.join()
            }
        }
    }

    suspend fun testPushEmailConfirmed() {
        when (val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
            is NetResult.Loading, is NetResult.Error -> Unit
            is NetResult.Success -> {
                val customerInfo = customerInfoResult.data
                customerInfo.roles?.dzing?.dzingCustomerId?.asSuccess() ?: NetResult.Error.EmptyResponse
            }
        }
    }

}
