/*
 * Koin definition that creates a SuccessfulAddedToGpayViewModel with its no-argument constructor
 * on every invocation, so this resolution depends neither on other definitions nor on passed
 * parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_added_to_gpay.SuccessfulAddedToGpayViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulAddedToGpayViewModelDefinition : Lambda<SuccessfulAddedToGpayViewModel>(2), Function2<Scope, DefinitionParameters, SuccessfulAddedToGpayViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SuccessfulAddedToGpayViewModel =
            SuccessfulAddedToGpayViewModel()
}
