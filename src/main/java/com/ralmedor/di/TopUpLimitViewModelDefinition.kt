/*
 * Creates a TopUpLimitViewModel for Koin from four scope-resolved dependencies and a limit amount
 * that the caller must pass as a definition parameter.
 */
package com.ralmedor.di

import com.ralmedor.bank.top_up_bank.top_up_limit.TopUpLimitViewModel
import com.ralmedor.models.CurrencyAmount
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object TopUpLimitViewModelDefinition :
    Function2<Scope, DefinitionParameters, TopUpLimitViewModel> {
    /**
     * The CurrencyAmount is found by class among the parameters; if none is passed, a
     * DefinitionParameterException is thrown. Named arguments evaluate in written order, so the
     * first two scope lookups have already run by then.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TopUpLimitViewModel = TopUpLimitViewModel(
        customerScenariosRepository = scope.get(),
        dzingRepository = scope.get(),
        limitCurrencyAmount = parameters.getOrNull(CurrencyAmount::class)
            ?: throw DefinitionParameterException("No value found for type '${CurrencyAmount::class.getFullName()}'"),
        orderRepository = scope.get(),
        tier2FlowInteractor = scope.get()
    )
}
