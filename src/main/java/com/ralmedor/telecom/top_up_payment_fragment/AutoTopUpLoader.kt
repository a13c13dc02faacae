/*
 * Suspending callable that returns the auto top-up flag straight from the view model.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import kotlinx.coroutines.CoroutineScope

class AutoTopUpLoader(private val model: TopUpPaymentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return model.isAutoTopUp()
    }
}
