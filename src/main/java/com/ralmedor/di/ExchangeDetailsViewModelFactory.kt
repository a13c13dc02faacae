/*
 * Assembles an ExchangeDetailsViewModel for Koin from two caller-supplied definition parameters
 * and three scoped services. The parameters are a DzingExchangeInfo and an array of
 * BankAccountInfo; the services are DzingRepository, AppRepository and TimerUtil. Both parameters
 * are checked before any scoped service is resolved.
 */
package com.ralmedor.di

import com.ralmedor.bank.exchange.exchange_details.ExchangeDetailsViewModel
import com.ralmedor.base.utils.TimerUtil
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import com.ralmedor.models.dzing.DzingExchangeInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object ExchangeDetailsViewModelFactory : (Scope, DefinitionParameters) -> ExchangeDetailsViewModel {

    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ExchangeDetailsViewModel {
        // Each parameter is found by its class rather than by its position among the parameters.
        // If either one is absent, DefinitionParameterException is thrown with that class's full
        // name.
        val exchangeInfo = parametersHolder.getOrNull<DzingExchangeInfo>(DzingExchangeInfo::class)
            ?: throw DefinitionParameterException("No value found for type '${DzingExchangeInfo::class.getFullName()}'")
        val bankAccounts = parametersHolder.getOrNull<Array<BankAccountInfo>>(Array<BankAccountInfo>::class)
            ?: throw DefinitionParameterException("No value found for type '${Array<BankAccountInfo>::class.getFullName()}'")
        return ExchangeDetailsViewModel(
            bankAccounts,
            exchangeInfo,
            scope.get<DzingRepository>(),
            scope.get<AppRepository>(),
            scope.get<TimerUtil>()
        )
    }
}
