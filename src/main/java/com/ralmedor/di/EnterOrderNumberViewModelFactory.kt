/*
 * Gives Koin an EnterOrderNumberViewModel through a function of scope and definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.delivery_tracking_screens.enter_order_number.EnterOrderNumberViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterOrderNumberViewModelFactory : (Scope, DefinitionParameters) -> EnterOrderNumberViewModel {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterOrderNumberViewModel {
        // The scope and parameters are ignored, and every call builds a new instance.
        return EnterOrderNumberViewModel()
    }
}
