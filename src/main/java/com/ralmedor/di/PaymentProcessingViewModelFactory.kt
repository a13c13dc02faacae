/*
 * Builds a PaymentProcessingViewModel as a Koin definition function of scope and definition
 * parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.delivery_tracking_screens.payment_processing.PaymentProcessingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PaymentProcessingViewModelFactory : (Scope, DefinitionParameters) -> PaymentProcessingViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PaymentProcessingViewModel {
        // Nothing is taken from the scope or parameters, and each call makes a new instance.
        return PaymentProcessingViewModel()
    }
}
