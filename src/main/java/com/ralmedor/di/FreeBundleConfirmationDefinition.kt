/*
 * Builds FreeBundleConfirmationViewModel from the single Parameters object the caller must pass at
 * injection time. Nothing is resolved from the scope.
 */
package com.ralmedor.di

import com.ralmedor.login.bundle_selection_screens.bundle_change_screens.free_bundle_confirmation.FreeBundleConfirmationViewModel
import org.koin.core.error.DefinitionParameterException
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

internal object FreeBundleConfirmationDefinition :
    (Scope, DefinitionParameters) -> FreeBundleConfirmationViewModel {
    override fun invoke(
        scope: Scope,
        parametersHolder: DefinitionParameters
    ): FreeBundleConfirmationViewModel {
        // The lookup is by type, so the Parameters object may sit anywhere in the passed values.
        // If it is absent, a DefinitionParameterException naming the expected type stops
        // construction.
        val parameters = parametersHolder.getOrNull<FreeBundleConfirmationViewModel.Parameters>()
            ?: throw DefinitionParameterException(
                "No value found for type '${FreeBundleConfirmationViewModel.Parameters::class.getFullName()}'"
            )
        return FreeBundleConfirmationViewModel(parameters = parameters)
    }
}
