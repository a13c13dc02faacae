/*
 * Builds an EnterBirthdayAfterOtpViewModel for Koin from three repositories resolved in the
 * supplied scope. Any definition parameters passed at injection time are ignored.
 */
package com.ralmedor.di

import com.ralmedor.data.features.auth.AuthRepository
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.login.enter_birthday.EnterBirthdayAfterOtpViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterBirthdayAfterOtpViewModelDefinition : Function2<Scope, DefinitionParameters, EnterBirthdayAfterOtpViewModel> {
    /**
     * Kotlin evaluates the named arguments in the order written, so a missing AuthRepository
     * binding fails before the customer and dzing scenario repositories are looked up.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ) = EnterBirthdayAfterOtpViewModel(
        authRepository = scope.get<AuthRepository>(),
        customerScenariosRepository = scope.get<CustomerScenariosRepository>(),
        dzingScenariosRepository = scope.get<DzingScenariosRepository>(),
    )

}
