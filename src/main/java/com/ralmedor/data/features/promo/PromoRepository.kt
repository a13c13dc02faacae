/*
 * Wraps a promo API and SharedPreferences to validate promo codes, fetch a customer's referral
 * code and promo code list, and keep the referral code locally. Responses become NetResult values
 * via toModel or toListRemoteInteractorResult. getReferralCode hands the fetched code to
 * saveReferralCode through doOnSuccess, and getStoredReferralCode reads it back under the same
 * key.
 */
package com.ralmedor.data.features.promo

import android.content.SharedPreferences
import com.ralmedor.common.NetResult
import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.data.features.promo.requests.ValidatePromoRequest
import com.ralmedor.enums.PromoCodeStatus
import com.ralmedor.models.promo.GetCustomersPromoCodes
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PromoRepository(
    private val promoManagementAPI: PromoManagementAPI,
    private val sharedPreferences: SharedPreferences
) {
    suspend fun validatePromoCode(code: String): NetResult<PromoCodeStatus> {
        return withContext(Dispatchers.IO) {
            promoManagementAPI.validatePromoCode(ValidatePromoRequest(code)).toModel()
        }
    }

    suspend fun getReferralCode(customerId: String): NetResult<String> {
        // Unlike the other calls, this request is not wrapped in withContext, so it runs on the
        // caller's dispatcher.
        val result = promoManagementAPI.getPromoCode(customerId).toModel()

        return result.doOnSuccess(coroutineContext) {
            saveReferralCode(it)
        }
    }


    suspend fun getCustomersPromoCodes(customerId: String): NetResult<List<GetCustomersPromoCodes.PromoCode>> {
        return withContext(Dispatchers.IO) {
            promoManagementAPI.getCustomersPromoCodes(customerId).toListRemoteInteractorResult()
        }
    }

    //region Local

    suspend fun getStoredReferralCode(): String? {
        return withContext(Dispatchers.IO) {
            // Returns null until a referral code has been saved.
            sharedPreferences.getString(REFERRAL_CODE, null)
        }
    }

    suspend fun saveReferralCode(referralCode: String) {
        withContext(Dispatchers.IO) {
            // commit() writes synchronously, so it runs on the IO dispatcher rather than blocking
            // the caller's thread.
            sharedPreferences.edit().putString(REFERRAL_CODE, referralCode).commit()
        }
    }

    //endregion

    companion object {
        private const val REFERRAL_CODE: String = "REFERRAL_CODE"
    }
}
