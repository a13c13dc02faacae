/*
 * Creates a PersonalSettingsViewModel, resolving seven collaborators by type from the Koin scope;
 * caller parameters are not read.
 */
package com.ralmedor.di

import com.ralmedor.settings.personal_settings.PersonalSettingsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PersonalSettingsViewModelDefinition: Function2<Scope, DefinitionParameters, PersonalSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PersonalSettingsViewModel {
        // Every collaborator must have a Koin definition reachable from this scope, or resolution
        // throws before the view model is built.
        return PersonalSettingsViewModel(
            customerScenariosRepository = scope.get(),
            sumSubScenariosRepository = scope.get(),
            securityScenariosRepository = scope.get(),
            tier2FlowInteractor = scope.get(),
            phoneRepository = scope.get(),
            emailRepository = scope.get(),
            dzingRepository = scope.get()
        )
    }
}
