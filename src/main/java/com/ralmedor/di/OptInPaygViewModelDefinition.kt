/*
 * Builds an OptInPaygViewModel for Koin with a no-argument constructor, ignoring both the scope
 * and the definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg.OptInPaygViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OptInPaygViewModelDefinition : Function2<Scope, DefinitionParameters, OptInPaygViewModel> {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): OptInPaygViewModel {
        return OptInPaygViewModel()
    }
}
