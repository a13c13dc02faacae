/*
 * Provides TelephonyScenariosRepository as a Function0 by resolving it from Koin's root scope on
 * each call, passing the stored qualifier and optional parameter factory.
 */
package com.ralmedor.main_activity

import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TelephonyScenariosRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TelephonyScenariosRepository> {
    /**
     * Each invocation repeats the lookup, so the definition only needs to be registered by then.
     */
    override fun invoke(): TelephonyScenariosRepository =
        component.getKoin().scopeRegistry.rootScope.get(TelephonyScenariosRepository::class, qualifier, parameters)
}
