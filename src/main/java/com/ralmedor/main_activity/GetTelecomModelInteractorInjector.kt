/*
 * Wraps a root-scope Koin lookup of GetTelecomModelInteractor in a Function0, so callers get the
 * interactor lazily through invoke().
 */
package com.ralmedor.main_activity

import com.ralmedor.domain.interactors.telecom.GetTelecomModelInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetTelecomModelInteractorInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<GetTelecomModelInteractor> {
    /**
     * Whether repeated calls return one shared instance or new ones depends on how the Koin
     * definition is declared.
     */
    override fun invoke(): GetTelecomModelInteractor =
        component.getKoin().scopeRegistry.rootScope.get(GetTelecomModelInteractor::class, qualifier, parameters)
}
