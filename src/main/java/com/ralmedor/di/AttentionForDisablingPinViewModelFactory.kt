/*
 * Builds an AttentionForDisablingPinViewModel as a Koin definition function taking a scope and
 * definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.settings.attention_for_disabling_pin.AttentionForDisablingPinViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AttentionForDisablingPinViewModelFactory : (Scope, DefinitionParameters) -> AttentionForDisablingPinViewModel {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters,
    ): AttentionForDisablingPinViewModel {
        // Neither argument is read, and each call makes a fresh instance.
        return AttentionForDisablingPinViewModel()
    }
}
