/*
 * Returns the view model's isOnlySave result directly and, unlike the loaders, does not suspend.
 */
package com.ralmedor.telecom.top_up_payment_fragment

import kotlinx.coroutines.CoroutineScope

class OnlySaveChecker(private val model: TopUpPaymentViewModel) {
    operator fun invoke(scope: CoroutineScope): Boolean {
        return model.isOnlySave()
    }
}
