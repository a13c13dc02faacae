/*
 * Builds a PinCodeViewModel for Koin, combining a PinMode the caller passes as a definition
 * parameter with eight dependencies resolved from the scope. The mode is the only value taken from
 * the parameters, and the rest come from Koin definitions.
 */
package com.ralmedor.di

import com.ralmedor.bank.pin.PinCodeViewModel
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.dzing.DzingUnsignedRepository
import com.ralmedor.data.features.order.OrderRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.domain.interactors.GetTokenAndLoginInteractor
import com.ralmedor.enums.PinMode
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/**
 * Fits the (Scope, DefinitionParameters) function shape that Koin accepts as a definition.
 */
internal object PinCodeViewModelFactory : (Scope, DefinitionParameters) -> PinCodeViewModel {
    /**
     * Arguments are positional, so their order must match the constructor. A missing PinMode
     * raises DefinitionParameterException naming the full type, and each scope.get throws if its
     * type has no definition.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PinCodeViewModel =
        PinCodeViewModel(
            // The pin mode must be passed in as a definition parameter
            parameters.getOrNull(PinMode::class)
                ?: throw DefinitionParameterException("No value found for type '${PinMode::class.getFullName()}'"),
            scope.get<DzingRepository>(),
            scope.get<CustomerScenariosRepository>(),
            scope.get<GetTokenAndLoginInteractor>(),
            scope.get<DzingUnsignedRepository>(),
            scope.get<AuthRepository>(),
            scope.get<AppRepository>(),
            scope.get<OrderRepository>(),
            scope.get<RegistrationRepository>()
        )
}
