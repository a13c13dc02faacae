/*
 * Creates an OperationUnavailableViewModel for Koin from two caller parameters, an Int operation
 * type and an array of BankAccountInfo, and from a DescriptionFactory taken from the scope. The
 * steps run in line order, so a missing operation type fails before the scope lookup and a missing
 * account array fails after it.
 */
package com.ralmedor.di

import com.ralmedor.bank.exchange.operation_unavailable.DescriptionFactory
import com.ralmedor.bank.exchange.operation_unavailable.OperationUnavailableViewModel
import com.ralmedor.models.bankaccountinfo.BankAccountInfo
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object OperationUnavailableViewModelFactory :  (Scope, DefinitionParameters) -> OperationUnavailableViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): OperationUnavailableViewModel {
        // The operation type is matched by the Int class, and its value is handed to the view
        // model unchanged.
        val operationType = parametersHolder.getOrNull<Int>(Int::class)
            ?: throw DefinitionParameterException("No value found for type '${Int::class.getFullName()}'")
        val descriptionFactory = scope.get<DescriptionFactory>()
        val bankAccountInfo = parametersHolder.getOrNull<Array<BankAccountInfo>>(Array<BankAccountInfo>::class)
            ?: throw DefinitionParameterException("No value found for type '${Array<BankAccountInfo>::class.getFullName()}'")
        return OperationUnavailableViewModel(
            operationType,
            descriptionFactory,
            bankAccountInfo
        )
    }
}
