/*
 * Builds a SwitchBundleConfirmationViewModel for Koin. It combines a required Parameters object
 * passed at injection time with four repositories and a customer scenarios storage resolved from
 * the scope. The Parameters value is read first, so a caller that omits it gets
 * DefinitionParameterException before any scope lookup runs.
 */
package com.ralmedor.di

import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.customer.CustomerScenariosStorage
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.telecom.telecom_screen.autorenewal.confirmation.SwitchBundleConfirmationViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object SwitchBundleConfirmationViewModelDefinition : Function2<Scope, DefinitionParameters, SwitchBundleConfirmationViewModel> {
    /**
     * Parameters is matched by its class, not by its position in the parameter list. The exception
     * message uses getFullName to carry the fully qualified class name, so the failure shows which
     * argument was missing.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = SwitchBundleConfirmationViewModel(
        parameters = parameters.getOrNull<SwitchBundleConfirmationViewModel.Parameters>(SwitchBundleConfirmationViewModel.Parameters::class)
            ?: throw DefinitionParameterException("No value found for type '${SwitchBundleConfirmationViewModel.Parameters::class.getFullName()}'"),
        telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>(),
        appRepository = scope.get<AppRepository>(),
        dzingScenariosRepository = scope.get<DzingScenariosRepository>(),
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(),
        customerScenariosStorage = scope.get<CustomerScenariosStorage>()
    )

}
