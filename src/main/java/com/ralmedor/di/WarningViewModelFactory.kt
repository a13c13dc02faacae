/*
 * Creates a WarningViewModel from four dependencies resolved by type in the Koin scope and a
 * CurrencyCode that the caller passes as a definition parameter.
 */
package com.ralmedor.di

import com.ralmedor.bank.warning_screen.WarningViewModel
import com.ralmedor.enums.CurrencyCode
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object WarningViewModelFactory : Function2<Scope, DefinitionParameters, WarningViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        WarningViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            parameters.getOrNull(CurrencyCode::class)
                ?: throw DefinitionParameterException("No value found for type '${CurrencyCode::class.getFullName()}'")
        )
}
