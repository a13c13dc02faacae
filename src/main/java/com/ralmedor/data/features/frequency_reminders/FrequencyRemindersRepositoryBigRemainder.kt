/*
 * Another concrete subclass that adds nothing beyond FrequencyRemindersRepository's shared
 * behavior.
 */
package com.ralmedor.data.features.frequency_reminders

class FrequencyRemindersRepositoryBigRemainder(
    frequencyRemindersStorage: FrequencyRemindersStorage
) : FrequencyRemindersRepository(frequencyRemindersStorage)
