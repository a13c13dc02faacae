/*
 * Builds ReminderRepository from its API, its storage and the customer-scenarios repository, each
 * resolved by type from the scope at call time.
 */
package com.ralmedor.di

import com.ralmedor.data.features.reminder.ReminderRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ReminderRepositoryDefinition : Function2<Scope, DefinitionParameters, ReminderRepository> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ReminderRepository = ReminderRepository(
        reminderAPI = scope.get(),
        reminderStorage = scope.get(),
        customerScenariosRepository = scope.get()
    )
}
