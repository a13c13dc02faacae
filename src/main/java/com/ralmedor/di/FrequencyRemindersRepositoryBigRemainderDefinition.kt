/*
 * Wires FrequencyRemindersRepositoryBigRemainder to its own inline FrequencyRemindersStorage,
 * which Koin does not manage and so cannot hand to other classes.
 */
package com.ralmedor.di

import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersRepositoryBigRemainder
import com.ralmedor.data.features.frequency_reminders.FrequencyRemindersStorage
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object FrequencyRemindersRepositoryBigRemainderDefinition : Function2<Scope, DefinitionParameters, FrequencyRemindersRepositoryBigRemainder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FrequencyRemindersRepositoryBigRemainder = FrequencyRemindersRepositoryBigRemainder(
        frequencyRemindersStorage = FrequencyRemindersStorage(
            sharedPreferences = scope.get(named("DEFAULT")),
            REMINDERS_INFO_KEY = "FrequencyRemindersStorageBigRemainder.reminders_key"
        ),
    )
}
