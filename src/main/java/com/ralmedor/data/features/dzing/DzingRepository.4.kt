package com.ralmedor.data.features.dzing

import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.dzing.requests.DzingActivateCardRequest
import com.ralmedor.data.features.dzing.requests.DzingBlockCardRequest
import com.ralmedor.data.features.dzing.requests.DzingChangeDisplayCurrencyRequest
import com.ralmedor.data.features.dzing.requests.DzingFreezeCardRequest
import com.ralmedor.data.features.dzing.requests.DzingSetLimitsRequest
import com.ralmedor.data.features.dzing.requests.DzingSetPinRequest
import com.ralmedor.data.features.dzing.requests.DzingUnblockPinCvcRequest
import com.ralmedor.data.features.dzing.requests.DzingUnfreezeCardRequest
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingAmounts
import com.ralmedor.models.dzing.DzingSetLimits
import com.ralmedor.models.dzing.DzingSetPin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Card calls to the DzingAPI, each run on the IO dispatcher.
class DzingRepository(private val dzingAPI: DzingAPI) {

    suspend fun setLimits(dzingSetLimits: DzingSetLimits): NetResult<Unit> {
        // withContext suspends the caller until the API call finishes on the IO dispatcher, so
        // this can be called from the main thread without blocking it.
        return withContext(Dispatchers.IO) {
            // Each limit is copied field by field from the model into the request type, so a field
            // added to DzingSetLimits.LimitRule is not sent until it is also mapped here.
            dzingAPI.setLimits(
                DzingSetLimitsRequest(
                    limitRule = DzingSetLimitsRequest.LimitRule(
                        limitCashDaily = dzingSetLimits.limitRule.limitCashDaily,
                        limitCashWeekly = dzingSetLimits.limitRule.limitCashWeekly,
                        limitCashMonthly = dzingSetLimits.limitRule.limitCashMonthly,
                        limitDaily = dzingSetLimits.limitRule.limitDaily,
                        limitWeekly = dzingSetLimits.limitRule.limitWeekly,
                        limitMonthly = dzingSetLimits.limitRule.limitMonthly,
                        limitMaxOperation = dzingSetLimits.limitRule.limitMaxOperation,
                        limitCurrency = dzingSetLimits.limitRule.limitCurrency,
                    ),
                    maskedPan = dzingSetLimits.maskedPan
                )
            )
        }
    }

    suspend fun getAmounts(): NetResult<DzingAmounts> {
        return withContext(Dispatchers.IO) {
            // The response is converted with toModel into DzingAmounts, unlike the card actions,
            // which return the API result unchanged.
            dzingAPI.getAmounts().toModel()
        }
    }

    suspend fun changeDisplayCurrency(currencyCode: CurrencyCode): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.changeDisplayCurrency(DzingChangeDisplayCurrencyRequest(currencyCode))
        }
    }

    suspend fun freezeCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.freezeCard(DzingFreezeCardRequest(maskedPan))
        }
    }

    suspend fun unfreezeCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.unfreezeCard(DzingUnfreezeCardRequest(maskedPan))
        }
    }

    suspend fun unblockPinCvc(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.unblockPinCvc(DzingUnblockPinCvcRequest(maskedPan))
        }
    }

    suspend fun blockCard(maskedPan: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.blockCard(DzingBlockCardRequest(maskedPan))
        }
    }

    suspend fun setPin(beneficiaryId: Int, isPinned: Boolean): NetResult<DzingSetPin> {
        return withContext(Dispatchers.IO) {
            // Like getAmounts, this result goes through toModel to become DzingSetPin.
            dzingAPI.setPin(
                DzingSetPinRequest(beneficiaryId, isPinned)
            ).toModel()
        }
    }

    /**
     * Takes only the last four PAN digits, not the masked PAN the other card calls use.
     */
    suspend fun activateCard(lastFourPanDigits: String): NetResult<Unit> {
        return withContext(Dispatchers.IO) {
            dzingAPI.activateCard(DzingActivateCardRequest(lastFourPanDigits))
        }
    }
}
