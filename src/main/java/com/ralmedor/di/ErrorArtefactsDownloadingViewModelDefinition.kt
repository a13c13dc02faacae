/*
 * Supplies Koin with a factory for ErrorArtefactsDownloadingViewModel that needs no dependencies
 * and ignores its scope and parameters.
 */
package com.ralmedor.di

import com.ralmedor.bank.error_artefacts_downloading.ErrorArtefactsDownloadingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ErrorArtefactsDownloadingViewModelDefinition :
    Function2<Scope, DefinitionParameters, ErrorArtefactsDownloadingViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ErrorArtefactsDownloadingViewModel {
        // A new instance is returned on every invocation.
        return ErrorArtefactsDownloadingViewModel()
    }
}
