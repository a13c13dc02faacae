/*
 * A Koin factory for MNPSelectorViewModel that calls its no-argument constructor and uses neither
 * the scope nor the parameters.
 */
package com.ralmedor.di

import com.ralmedor.telecom.mnp.mnp_selector.MNPSelectorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MNPSelectorViewModelDefinition : Function2<Scope, DefinitionParameters, MNPSelectorViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MNPSelectorViewModel = MNPSelectorViewModel()
}
