/*
 * Two-argument Koin definition that returns a new EnterPromoViewModel per call, with no lookups
 * against the scope and no use of definition parameters.
 */
package com.ralmedor.di

import com.ralmedor.login.order_details_screen.enter_promo.EnterPromoViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EnterPromoViewModelDefinition : Lambda<EnterPromoViewModel>(2), Function2<Scope, DefinitionParameters, EnterPromoViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EnterPromoViewModel = EnterPromoViewModel()
}
