/*
 * Hands out NavigationRepository by resolving it from Koin's root scope at each invocation, with
 * the qualifier and optional parameter factory fixed when the injector is built.
 */
package com.ralmedor.main_activity

import com.ralmedor.data.features.navigation.NavigationRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NavigationRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<NavigationRepository> {
    /**
     * Nothing is cached here, so every call goes back to Koin.
     */
    override fun invoke(): NavigationRepository =
        component.getKoin().scopeRegistry.rootScope.get(NavigationRepository::class, qualifier, parameters)
}
