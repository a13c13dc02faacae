/*
 * Koin definition function that builds a new PdfViewerViewModel on each call, ignoring the scope
 * and any injection parameters.
 */
package com.ralmedor.di

import com.ralmedor.settings.pdf_renderer_fragment.PdfViewerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PdfViewerDefinition : (Scope, DefinitionParameters) -> PdfViewerViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PdfViewerViewModel {
        return PdfViewerViewModel()
    }
}
