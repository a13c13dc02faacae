/*
 * Supplies DzingRepository on demand by asking Koin's root scope for it, passing through the
 * optional qualifier and parameter factory given at construction.
 */
package com.ralmedor.main_activity

import com.ralmedor.data.features.dzing.DzingRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class DzingRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<DzingRepository> {
    /**
     * Koin throws if no matching definition is registered when this runs.
     */
    override fun invoke(): DzingRepository =
        component.getKoin().scopeRegistry.rootScope.get(DzingRepository::class, qualifier, parameters)
}
