/*
 * Suspending callable that returns the view model's isSaving result unchanged.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import kotlinx.coroutines.CoroutineScope

class SavingChecker(private val model: TopUpPaymentViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return model.isSaving()
    }
}
