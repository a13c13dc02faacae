/*
 * Lets ProfileRepository be obtained lazily: each invoke() asks Koin's root scope for it, using
 * the optional qualifier and parameter factory captured in the constructor.
 */
package com.ralmedor.main_activity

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
     * Scoped definitions outside the root scope are not reached by this lookup.
     */
    override fun invoke(): ProfileRepository =
        component.getKoin().scopeRegistry.rootScope.get(ProfileRepository::class, qualifier, parameters)
}
