/*
 * Koin definition that builds an ErrorIncorrectDocumentTypesViewModel with no dependencies and
 * leaves the scope and call parameters unused.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_incorrect_document_types.ErrorIncorrectDocumentTypesViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorIncorrectDocumentTypesViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorIncorrectDocumentTypesViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ErrorIncorrectDocumentTypesViewModel {
        // Every call constructs a separate instance.
        return ErrorIncorrectDocumentTypesViewModel()
    }
}
