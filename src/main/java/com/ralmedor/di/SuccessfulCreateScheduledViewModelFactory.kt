/*
 * Produces a SuccessfulCreateScheduledViewModel through its no-argument constructor. Neither the
 * Koin scope nor the caller-supplied definition parameters affect the instance returned.
 */
package com.ralmedor.di

import com.ralmedor.bank.scheduled.successful_create_scheduled.SuccessfulCreateScheduledViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin module factory for SuccessfulCreateScheduledViewModel
 */
internal object SuccessfulCreateScheduledViewModelFactory : (Scope, DefinitionParameters) -> SuccessfulCreateScheduledViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SuccessfulCreateScheduledViewModel()
}
