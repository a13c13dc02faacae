/*
 * Builds an OptOutSignUpViewModel for Koin from a Boolean fromReminder flag supplied at injection
 * time and five collaborators resolved from the scope. The flag is required, so the caller must
 * pass it, for example parametersOf(true). It is read before any scope lookup, so omitting it
 * makes creation fail before a single repository or the interactor is resolved.
 */
package com.ralmedor.di

import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.payment.PaymentManagementRepository
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import com.ralmedor.domain.interactors.Tier2FlowInteractor
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_out.sign_up.OptOutSignUpViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object OptOutSignUpViewModelDefinition : Function2<Scope, DefinitionParameters, OptOutSignUpViewModel> {
    /**
     * getOrNull matches the flag by its Boolean class rather than by position. When no Boolean is
     * present, DefinitionParameterException is thrown instead of falling back to a default value.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = OptOutSignUpViewModel(
        fromReminder = parameters.getOrNull<Boolean>(Boolean::class)
            ?: throw DefinitionParameterException("No value found for type '${Boolean::class.getFullName()}'"),
        dzingScenariosRepository = scope.get<DzingScenariosRepository>(),
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(),
        paymentManagementRepository = scope.get<PaymentManagementRepository>(),
        telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>(),
        tier2FlowInteractor = scope.get<Tier2FlowInteractor>()
    )

}
