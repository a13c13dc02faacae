/*
 * Koin definition for LostAndStolenViewModel that combines a String passed by the caller with a
 * DzingRepository from the container.
 */
package com.ralmedor.di

import com.ralmedor.bank.lost_and_stolen.LostAndStolenViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LostAndStolenViewModelDefinition :
    Function2<Scope, DefinitionParameters, LostAndStolenViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LostAndStolenViewModel {
        // The String is found among the caller's parameters by type. It is the first constructor
        // argument, and a request without it cannot be satisfied.
        return LostAndStolenViewModel(
            parameters.get<String>(),
            scope.get<DzingRepository>()
        )
    }
}
