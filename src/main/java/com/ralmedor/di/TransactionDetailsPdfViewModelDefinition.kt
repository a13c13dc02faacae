/*
 * Builds a TransactionDetailsPdfViewModel for Koin from the dzing repository in the scope and a
 * reference number passed as a definition parameter.
 */
package com.ralmedor.di

import com.ralmedor.bank.transaction_details_pdf.TransactionDetailsPdfViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object TransactionDetailsPdfViewModelDefinition :
    Function2<Scope, DefinitionParameters, TransactionDetailsPdfViewModel> {
    /**
     * The reference number is the String found among the parameters. Without one, a
     * DefinitionParameterException naming String is thrown.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): TransactionDetailsPdfViewModel = TransactionDetailsPdfViewModel(
        dzingRepository = scope.get(),
        referenceNumber = parameters.getOrNull(String::class)
            ?: throw DefinitionParameterException("No value found for type '${String::class.getFullName()}'")
    )
}
