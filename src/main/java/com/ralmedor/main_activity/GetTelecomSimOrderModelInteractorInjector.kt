/*
 * Provides GetTelecomSimOrderModelInteractor through Koin's root scope whenever invoked,
 * forwarding the qualifier and parameters lambda held since construction.
 */
package com.ralmedor.main_activity

import com.ralmedor.domain.interactors.telecom.GetTelecomSimOrderModelInteractor
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetTelecomSimOrderModelInteractorInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<GetTelecomSimOrderModelInteractor> {
    /**
     * A null qualifier resolves the default binding, and a null parameters lambda resolves it
     * without definition arguments.
     */
    override fun invoke(): GetTelecomSimOrderModelInteractor =
        component.getKoin().scopeRegistry.rootScope.get(GetTelecomSimOrderModelInteractor::class, qualifier, parameters)
}
