/*
 * Creates NotificationServiceRepository from its API and TokenStorage, both resolved by type;
 * AuthRepositoryDefinition in turn requests this repository from the scope.
 */
package com.ralmedor.di

import com.ralmedor.data.features.notifications.NotificationServiceRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NotificationServiceRepositoryDefinition : Function2<Scope, DefinitionParameters, NotificationServiceRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationServiceRepository = NotificationServiceRepository(
        notificationServiceAPI = scope.get(),
        tokenStorage = scope.get()
    )
}
