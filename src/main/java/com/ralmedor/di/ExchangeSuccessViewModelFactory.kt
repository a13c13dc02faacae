/*
 * Produces the ExchangeSuccessViewModel for Koin from a single DzingConvert that the caller must
 * pass as a definition parameter; no scoped services are resolved.
 */
package com.ralmedor.di

import com.ralmedor.bank.exchange.exchange_success.ExchangeSuccessViewModel
import com.ralmedor.models.dzing.DzingConvert
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object ExchangeSuccessViewModelFactory : (Scope, DefinitionParameters) -> ExchangeSuccessViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ExchangeSuccessViewModel {
        // A missing DzingConvert throws DefinitionParameterException with its full class name, and
        // no view model is built.
        val convert = parametersHolder.getOrNull<DzingConvert>(DzingConvert::class)
            ?: throw DefinitionParameterException("No value found for type '${DzingConvert::class.getFullName()}'")
        return ExchangeSuccessViewModel(convert)
    }
}
