/*
 * Creates ReminderStorage over the DEFAULT-qualified SharedPreferences, the same instance the
 * other non-token storages in these definitions are given.
 */
package com.ralmedor.di

import com.ralmedor.data.features.reminder.ReminderStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ReminderStorageDefinition : Function2<Scope, DefinitionParameters, ReminderStorage> {
    override operator fun invoke(scope: Scope, parameters: DefinitionParameters): ReminderStorage =
        ReminderStorage(sharedPreferences = scope.get(qualifier = named("DEFAULT")))
}
