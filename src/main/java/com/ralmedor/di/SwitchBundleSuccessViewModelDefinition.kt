/*
 * Builds a SwitchBundleSuccessViewModel for Koin from the customer and dzing scenario repositories
 * resolved in the given scope. Definition parameters are not read.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.success.SwitchBundleSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SwitchBundleSuccessViewModelDefinition : Function2<Scope, DefinitionParameters, SwitchBundleSuccessViewModel> {
    /**
     * Both lookups go through the calling scope, so the view model receives whatever instances
     * that scope binds for these two types.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = SwitchBundleSuccessViewModel(
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(),
        dzingScenariosRepository = scope.get<DzingScenariosRepository>(),
    )

}
