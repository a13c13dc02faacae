/*
 * Acts as a provider for CmsRepository that looks the instance up in Koin's root scope on every
 * invocation, using the stored qualifier and optional parameter factory.
 */
package com.ralmedor.main_activity

import com.ralmedor.data.features.cms.CmsRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CmsRepositoryInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<CmsRepository> {
    /**
     * Lookup is deferred to this call, not construction.
     */
    override fun invoke(): CmsRepository =
        component.getKoin().scopeRegistry.rootScope.get(CmsRepository::class, qualifier, parameters)
}
