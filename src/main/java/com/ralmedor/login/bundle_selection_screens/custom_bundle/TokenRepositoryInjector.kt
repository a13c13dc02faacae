/*
 * Wraps a Koin root-scope lookup of TokenRepository as a zero-argument function, resolved only
 * when invoke runs.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

import com.ralmedor.data.features.token.TokenRepository

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TokenRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TokenRepository> {

    /**
     * Looks up only in the root scope; a missing TokenRepository definition makes Koin throw
     * rather than return null.
     */
    override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<TokenRepository>(qualifier, parameters)
}
