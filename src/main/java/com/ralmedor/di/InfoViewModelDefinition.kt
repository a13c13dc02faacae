/*
 * Creates an InfoViewModel for Koin with one dependency, resolved from the scope by the type of
 * the constructor's parameter.
 */
package com.ralmedor.di

import com.ralmedor.telecom.mnp.info_fragment.InfoViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InfoViewModelDefinition : Function2<Scope, DefinitionParameters, InfoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InfoViewModel = InfoViewModel(scope.get())
}
