/*
 * Builds a ProfileRepository from two collaborators, a ProfileStorage and a
 * TelephonyScenariosRepository, which it resolves from the Koin scope. Both must already be
 * registered, or the lookup fails when the repository is created.
 */
package com.ralmedor.di

import com.ralmedor.data.features.profile.ProfileRepository
import com.ralmedor.data.features.profile.ProfileStorage
import com.ralmedor.data.features.telephony.TelephonyScenariosRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileRepositoryFactory : Function2<Scope, DefinitionParameters, ProfileRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileRepository {
        return ProfileRepository(
            profileStorage = scope.get<ProfileStorage>(),
            telephonyScenariosRepository = scope.get<TelephonyScenariosRepository>()
        )
    }
}
