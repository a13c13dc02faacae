/*
 * Creates a SpeciallyDesignCardViewModel without dependencies. The scope and the definition
 * parameters passed by Koin are ignored.
 */
package com.ralmedor.di

import com.ralmedor.bank.specially_designed_card.SpeciallyDesignCardViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SpeciallyDesignCardViewModelFactory : (Scope, DefinitionParameters) -> SpeciallyDesignCardViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = SpeciallyDesignCardViewModel()
}
