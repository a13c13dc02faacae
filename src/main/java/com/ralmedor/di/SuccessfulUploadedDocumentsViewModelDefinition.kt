/*
 * Creates a SuccessfulUploadedDocumentsViewModel for Koin with one dependency taken from the
 * scope.
 */
package com.ralmedor.di

import com.ralmedor.bank.successful_uploaded_documents.SuccessfulUploadedDocumentsViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SuccessfulUploadedDocumentsViewModelDefinition :
    Function2<Scope, DefinitionParameters, SuccessfulUploadedDocumentsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): SuccessfulUploadedDocumentsViewModel {
        // The argument is positional, so scope.get() infers the type to resolve from the
        // constructor's first parameter.
        return SuccessfulUploadedDocumentsViewModel(scope.get())
    }
}
