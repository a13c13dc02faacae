/*
 * Supplies GetFirstScreenInteractor instances on demand by resolving them from Koin's root scope
 * with the stored qualifier and optional parameter factory.
 */
package com.ralmedor.main_activity

import com.ralmedor.domain.interactors.GetFirstScreenInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetFirstScreenInteractorInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<GetFirstScreenInteractor> {
    /**
     * Resolution happens on each call rather than at construction, so the definition only has to
     * be registered by the time this is invoked.
     */
    override fun invoke(): GetFirstScreenInteractor =
        component.getKoin().scopeRegistry.rootScope.get(GetFirstScreenInteractor::class, qualifier, parameters)
}
