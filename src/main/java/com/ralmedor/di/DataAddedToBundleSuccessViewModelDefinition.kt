/*
 * Creates a DataAddedToBundleSuccessViewModel with no dependencies; the Koin scope and parameters
 * are accepted to fit the definition signature but are never read.
 */
package com.ralmedor.di

import com.ralmedor.telecom.data_added_to_bundle_success.DataAddedToBundleSuccessViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DataAddedToBundleSuccessViewModelDefinition: Function2<Scope, DefinitionParameters, DataAddedToBundleSuccessViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DataAddedToBundleSuccessViewModel = DataAddedToBundleSuccessViewModel()
}
