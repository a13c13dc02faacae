/*
 * Resolves TokenRepository from Koin's root scope whenever invoked, so it can be passed as a () ->
 * TokenRepository provider instead of an instance.
 */
package com.ralmedor.main_activity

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
     * The qualifier and parameters are applied unchanged on every lookup.
     */
    override fun invoke(): TokenRepository =
        component.getKoin().scopeRegistry.rootScope.get(TokenRepository::class, qualifier, parameters)
}
