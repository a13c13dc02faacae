/*
 * Koin definition that creates a RegistrationRepository around a RegistrationStorage obtained from
 * the scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.data.features.registration.RegistrationStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RegistrationRepositoryFactory :
    Function2<Scope, DefinitionParameters, RegistrationRepository> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RegistrationRepository {
        // The lookup uses the type alone with no qualifier. An unqualified RegistrationStorage
        // binding must exist, or Koin throws at this call.
        return RegistrationRepository(registrationStorage = scope.get<RegistrationStorage>())
    }
}
