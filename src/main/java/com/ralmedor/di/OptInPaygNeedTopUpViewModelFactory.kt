/*
 * Builds an OptInPaygNeedTopUpViewModel from a TrafficPrice the caller supplies plus two
 * repositories resolved from the Koin scope.
 */
package com.ralmedor.di

import com.ralmedor.models.TrafficPrice
import com.ralmedor.telecom.telecom_screen.autorenewal.opt_in.payg.need_topup.OptInPaygNeedTopUpViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object OptInPaygNeedTopUpViewModelFactory :
    Function2<Scope, DefinitionParameters, OptInPaygNeedTopUpViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) = OptInPaygNeedTopUpViewModel(
        selectedPrice = parameters.getOrNull(TrafficPrice::class)
            ?: throw DefinitionParameterException("No value found for type '${TrafficPrice::class.getFullName()}'"),
        profileRepository = scope.get(),
        telephonyScenariosRepository = scope.get()
    )
}
