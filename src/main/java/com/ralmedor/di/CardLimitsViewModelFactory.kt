/*
 * Builds a CardLimitsViewModel for Koin from two repositories resolved in the scope and two
 * caller-supplied values: a String used as the masked PAN and a CurrencyCode.
 */
package com.ralmedor.di

import com.ralmedor.bank.card_limits.CardLimitsViewModel
import com.ralmedor.enums.CurrencyCode
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object CardLimitsViewModelFactory : Function2<Scope, DefinitionParameters, CardLimitsViewModel> {
    /**
     * Parameters are looked up by type, not position, so a missing String or CurrencyCode throws
     * DefinitionParameterException before any view model is built.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CardLimitsViewModel =
        CardLimitsViewModel(
            customerScenariosRepository = scope.get(),
            maskedPan = parameters.getOrNull(String::class)
                ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'"),
            currency = parameters.getOrNull(CurrencyCode::class)
                ?: throw DefinitionParameterException("No value found for type '${CurrencyCode::class.getFullName()}'"),
            dzingRepository = scope.get()
        )
}
