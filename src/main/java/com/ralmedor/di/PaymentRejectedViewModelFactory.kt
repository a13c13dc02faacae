/*
 * Gives Koin a PaymentRejectedViewModel through a function of scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.delivery_tracking_screens.payment_rejected.PaymentRejectedViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentRejectedViewModelFactory : (Scope, DefinitionParameters) -> PaymentRejectedViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentRejectedViewModel {
        // Both arguments are ignored, and every call returns a fresh instance.
        return PaymentRejectedViewModel()
    }
}
