/*
 * Resolves a ProfileRepository lazily: each invoke queries the component's Koin container with the
 * optional qualifier and parameters, so the class holds no instance between calls.
 */
package com.ralmedor.data.features.telephony

import com.ralmedor.data.features.profile.ProfileRepository
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ProfileRepositoryInjection(
    private val component: KoinComponent,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> ProfileRepository {
    override fun invoke(): ProfileRepository = with(component) { getKoin().get(qualifier, parameters) }
}
