/*
 * Koin definition function that takes AppRepository from the calling scope and passes it to a new
 * PrivacyAndSecurityViewModel. Injection parameters are not read.
 */
package com.ralmedor.di

import com.ralmedor.data.features.app.AppRepository
import com.ralmedor.settings.privacy_and_security.PrivacyAndSecurityViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PrivacyAndSecurityDefinition : (Scope, DefinitionParameters) -> PrivacyAndSecurityViewModel {
    override fun invoke(scope: Scope, parametersHolder: DefinitionParameters): PrivacyAndSecurityViewModel {
        val appRepository = scope.get<AppRepository>()

        return PrivacyAndSecurityViewModel(appRepository)
    }
}
