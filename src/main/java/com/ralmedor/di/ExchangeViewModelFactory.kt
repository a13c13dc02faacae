/*
 * Builds the ExchangeViewModel for Koin from a caller-supplied array of BankAccountInfo plus the
 * scoped DzingRepository, AppRepository and TimerUtil, in that constructor order.
 */
package com.ralmedor.di

import com.ralmedor.bank.exchange.ExchangeViewModel
import com.ralmedor.base.utils.TimerUtil
import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object ExchangeViewModelFactory : (Scope, DefinitionParameters) -> ExchangeViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ExchangeViewModel {
        // The account array is required and is found by its array type. If it is absent,
        // DefinitionParameterException is thrown before any of the three services is resolved from
        // the scope.
        val bankAccounts = parametersHolder.getOrNull<Array<BankAccountInfo>>(Array<BankAccountInfo>::class)
            ?: throw DefinitionParameterException("No value found for type '${Array<BankAccountInfo>::class.getFullName()}'")
        return ExchangeViewModel(
            bankAccounts,
            scope.get<DzingRepository>(),
            scope.get<AppRepository>(),
            scope.get<TimerUtil>()
        )
    }
}
