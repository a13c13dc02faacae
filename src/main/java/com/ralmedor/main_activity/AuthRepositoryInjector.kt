/*
 * Resolves an AuthRepository from Koin's root scope each time it is invoked, so it can be passed
 * anywhere a () -> AuthRepository provider is expected.
 */
package com.ralmedor.main_activity

import com.ralmedor.data.features.auth.AuthRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AuthRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AuthRepository> {
    /**
     * The qualifier selects among bindings, and a non-null parameters lambda supplies definition
     * arguments.
     */
    override fun invoke(): AuthRepository =
        component.getKoin().scopeRegistry.rootScope.get(AuthRepository::class, qualifier, parameters)
}
