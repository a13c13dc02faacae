/*
 * Wires FrequencyRemindersRepositoryBS to a FrequencyRemindersStorage constructed inline rather
 * than fetched from Koin, so each invocation creates a new storage object.
 */
package com.ralmedor.di

import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBS
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FrequencyRemindersRepositoryBSDefinition : Function2<Scope, DefinitionParameters, FrequencyRemindersRepositoryBS> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FrequencyRemindersRepositoryBS = FrequencyRemindersRepositoryBS(
        frequencyRemindersStorage = FrequencyRemindersStorage(
            sharedPreferences = scope.get(named("DEFAULT")),
            REMINDERS_INFO_KEY = "FrequencyRemindersStorageBS.reminders_key"
        ),
    )
}
