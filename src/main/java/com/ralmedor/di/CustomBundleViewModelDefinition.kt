/*
 * A Koin factory that creates a CustomBundleViewModel with its no-argument constructor. The scope
 * and definition parameters it is given go unused.
 */
package com.ralmedor.di

import com.ralmedor.login.bundle_selection_screens.custom_bundle.CustomBundleViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CustomBundleViewModelDefinition : Function2<Scope, DefinitionParameters, CustomBundleViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CustomBundleViewModel = CustomBundleViewModel()
}
