/*
 * Builds an OrderCardViewModel for Koin by resolving five repositories from the scope; parameters
 * are ignored.
 */
package com.ralmedor.di

import com.ralmedor.bank.order_card.OrderCardViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderCardViewModelDefinition :
    Function2<Scope, DefinitionParameters, OrderCardViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderCardViewModel {
        // Each scope.get infers the type it requests from the constructor parameter it fills.
        return OrderCardViewModel(
            dzingScenariosRepository = scope.get(),
            dzingRepository = scope.get(),
            cmsRepository = scope.get(),
            sumSubScenariosRepository = scope.get(),
            customerScenariosRepository = scope.get()
        )
    }
}
