/*
 * Wraps a Koin root-scope lookup of ProfileRepository as a zero-argument function, resolved only
 * when invoke runs.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.data.features.profile.ProfileRepository

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ProfileRepository> {

    /**
     * Each call repeats the lookup with the stored qualifier and parameters; Koin throws if
     * nothing matches.
     */
    override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<ProfileRepository>(qualifier, parameters)
}
