/*
 * Builds the TransactionDetailsViewModel for Koin from an account id passed as a String definition
 * parameter and from the scoped DzingRepository.
 */
package com.ralmedor.di

import com.ralmedor.bank.transaction_details.TransactionDetailsViewModel
import com.ralmedor.data.features.dzing.DzingRepository
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

@Suppress("UnusedReceiverParameter")
internal object TransactionDetailsViewModelFactory : (Scope, DefinitionParameters) -> TransactionDetailsViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): TransactionDetailsViewModel {
        // The id is located by the String class alone, so a String among the parameters is taken
        // as the account id. When none is given, DefinitionParameterException is thrown.
        val accountId = parametersHolder.getOrNull<String>(String::class)
            ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
        return TransactionDetailsViewModel(
            accountId,
            scope.get<DzingRepository>()
        )
    }
}
