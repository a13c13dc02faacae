/*
 * Creates a ScheduledSelectorViewModel, which needs no dependencies. The scope and the definition
 * parameters are both ignored, so every call just constructs a fresh instance.
 */
package com.ralmedor.di

import com.ralmedor.bank.scheduled.edit_scheduled_selector.ScheduledSelectorViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin module factory for ScheduledSelectorViewModel
 */
internal object ScheduledSelectorViewModelFactory : (Scope, DefinitionParameters) -> ScheduledSelectorViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = ScheduledSelectorViewModel()
}
