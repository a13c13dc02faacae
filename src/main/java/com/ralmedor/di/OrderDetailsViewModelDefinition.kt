/*
 * Creates an OrderDetailsViewModel with no dependencies; the Koin scope and parameters are part of
 * the definition signature only.
 */
package com.ralmedor.di

import com.ralmedor.login.order_details_screen.order_details.OrderDetailsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderDetailsViewModelDefinition: Function2<Scope, DefinitionParameters, OrderDetailsViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderDetailsViewModel = OrderDetailsViewModel()
}
