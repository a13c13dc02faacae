/*
 * Builds the payment page URL by appending query parameters, derived from the caller's flags, to
 * Constants.PAYMENT_URL and returns it wrapped as a successful NetResult; no request is made here.
 */
package com.ralmedor.domain.interactors.top_up

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.constants.Constants
import com.ralmedor.enums.TopUpPaymentMethod

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTopUpPaymentUrlInteractor {

    suspend fun execute(
        amount: String,
        saving: Boolean,
        auto: Boolean,
        method: TopUpPaymentMethod,
        savedCardNumber: String? = null,
        onlySave: Boolean = false,
        isTopUpState: Boolean = false,
        isBundlePayment: Boolean = false,
        isAddDataTopUp: Boolean = false,
        isFreeTelecomEnabled: Boolean = false,
    ): NetResult<String> = withContext(Dispatchers.IO) {
        StringBuilder().apply {
            append(Constants.PAYMENT_URL)
            append("?amount=$amount")
            // Sent as true only when auto is requested and neither data top-up nor free telecom
            // applies; auto=true with isAddDataTopUp=true yields auto=false.
            append("&auto=${auto && !isAddDataTopUp && !isFreeTelecomEnabled}")
            append("&onlyAutoTopUpInSaveCard=$isBundlePayment")
            // Same rule as auto, plus isTopUpState must be false.
            append("&enableAuto=${auto && !isTopUpState && !isAddDataTopUp && !isFreeTelecomEnabled}")
            // Save-only mode omits saving, method and savedCard entirely.
            if (onlySave) {
                append("&onlysave=true")
            } else {
                append("&saving=${saving && !isAddDataTopUp}")
                append("&method=${method.value}")
                // Appended only when a saved card number was passed.
                savedCardNumber?.let { append("&savedCard=$it") }
            }
        }.toString().asSuccess()
    }
}
