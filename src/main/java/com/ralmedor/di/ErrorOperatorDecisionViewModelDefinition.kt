/*
 * Koin definition for ErrorOperatorDecisionViewModel that resolves three dependencies from the
 * scope, the Dzing scenarios, CMS and order repositories, and uses no caller parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_operator_decision.ErrorOperatorDecisionViewModel
import com.ralmedor.data.features.cms.CmsRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.data.features.order.OrderRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorOperatorDecisionViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorOperatorDecisionViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ErrorOperatorDecisionViewModel {
        // Argument order follows the constructor. Each lookup fails at creation time if its type
        // is not registered.
        return ErrorOperatorDecisionViewModel(
            scope.get<DzingScenariosRepository>(),
            scope.get<CmsRepository>(),
            scope.get<OrderRepository>()
        )
    }
}
