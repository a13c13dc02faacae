/*
 * Supplies Koin with an OrderErrorViewModel from a scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.delivery_tracking_screens.order_error.OrderErrorViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OrderErrorViewModelFactory : (Scope, DefinitionParameters) -> OrderErrorViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OrderErrorViewModel {
        // Neither argument is used, so each call returns a new instance.
        return OrderErrorViewModel()
    }
}
