/*
 * Suspending callable that returns the view model's TopUpPaymentMethod, which its declared type
 * makes non-null.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import com.ralmedor.enums.TopUpPaymentMethod
import kotlinx.coroutines.CoroutineScope

class PaymentMethodLoader(private val model: TopUpPaymentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): TopUpPaymentMethod {
        return model.getPaymentMethod()
    }
}
