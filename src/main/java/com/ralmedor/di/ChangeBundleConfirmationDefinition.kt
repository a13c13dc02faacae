/*
 * Builds the bundle-change confirmation view model as a Koin definition function, which Koin calls
 * with the resolving scope and the values passed at injection time. Only the injected TrafficPrice
 * is used; the scope is not consulted.
 */
package com.ralmedor.di

import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.confirmation_fragment.ChangeBundleConfirmationViewModel
import com.ralmedor.models.TrafficPrice
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object ChangeBundleConfirmationDefinition :
    (Scope, DefinitionParameters) -> ChangeBundleConfirmationViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): ChangeBundleConfirmationViewModel {
        // getOrNull finds the first parameter of type TrafficPrice in any position, so leaving it
        // out fails construction with a DefinitionParameterException rather than passing a null
        // price.
        val trafficPrice = parametersHolder.getOrNull<TrafficPrice>()
            ?: throw DefinitionParameterException("No value found for type '${TrafficPrice::class.getFullName()}'")

        return ChangeBundleConfirmationViewModel(trafficPrice = trafficPrice)
    }
}
