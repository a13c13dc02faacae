/*
 * Wraps a Koin lookup of CmsRepository as a zero-argument function, so resolution happens only
 * when invoke runs.
 */
package com.ralmedor.login.bundle_selection_screens.custom_bundle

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
     * Resolves from the root scope; a null qualifier selects the unnamed definition, and Koin
     * throws if no matching definition exists.
     */
    override fun invoke() = component.getKoin().scopeRegistry.rootScope.get<CmsRepository>(qualifier, parameters)
}
