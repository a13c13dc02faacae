/*
 * Builds the ReactivateAccountsViewModel for Koin from the scoped DzingScenariosRepository and a
 * caller-supplied array of BankAccountInfo.
 */
package com.ralmedor.di

import com.ralmedor.bank.reactivate_accounts.ReactivateAccountsViewModel
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object ReactivateAccountsViewModelFactory :
    (Scope, DefinitionParameters) -> ReactivateAccountsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): ReactivateAccountsViewModel {
        // The repository is resolved first, so a lookup failure here surfaces before the parameter
        // check below.
        val scenariosRepository = scope.get<DzingScenariosRepository>()
        // If no array of BankAccountInfo is among the definition parameters, this throws
        // DefinitionParameterException naming the array type, and no view model is created.
        val bankAccounts = parametersHolder.getOrNull<Array<BankAccountInfo>>(Array<BankAccountInfo>::class)
            ?: throw DefinitionParameterException("No value found for type '${Array<BankAccountInfo>::class.getFullName()}'")
        return ReactivateAccountsViewModel(
            scenariosRepository,
            bankAccounts
        )
    }
}
