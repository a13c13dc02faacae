/*
 * Suspending callable that returns the view model's card number, which may be null.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import kotlinx.coroutines.CoroutineScope

class CardNumberLoader(private val model: TopUpPaymentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): String? {
        return model.getCardNumber()
    }
}
