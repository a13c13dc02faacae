/*
 * Builds an EnterBirthdayViewModel from a Koin scope, as a singleton object callable with the
 * scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.registration.enter_birthday.EnterBirthdayViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterBirthdayViewModelFactory : Function2<Scope, DefinitionParameters, EnterBirthdayViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): EnterBirthdayViewModel {
        // Its one repository is resolved from the scope by inferred type.
        return EnterBirthdayViewModel(
            customerScenariosRepository = scope.get()
        )
    }
}
