/*
 * Records, for each name, the time it was last set, and stores the whole map as one Gson JSON
 * string in FrequencyRemindersStorage. Each call reads and decodes the full map again, and writers
 * re-encode and store it after a change, so nothing is cached between calls.
 */
package com.ralmedor.data.features.frequency_reminders

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.context.GlobalContext
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

import timber.log.Timber

abstract class FrequencyRemindersRepository(
    private val frequencyRemindersStorage: FrequencyRemindersStorage
) {

    private fun getRemindersMap(): HashMap<String, LocalDateTime> {
        val save = frequencyRemindersStorage.remindersInfoMap
        var container: Container? = null
        try {
            // Skips decoding for null or empty text; parse failures are logged and also produce an
            // empty map.
            if (save.isNullOrEmpty().not()) {
                container = GlobalContext.get().get<Gson>().fromJson(
                    save,
                    Container::class.java
                )
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        // Gson may leave info null (e.g. for "{}"), so fall back to an empty map
        return container?.info ?: HashMap()
    }

    fun set(name: String) {
        val map = getRemindersMap()
        map[name] = LocalDateTime.now()
        setRemindersMap(map)
    }

    private fun setRemindersMap(hashMap: HashMap<String, LocalDateTime>) {
        // If encoding fails, an empty string is stored, which later reads treat as an empty map.
        frequencyRemindersStorage.remindersInfoMap = try {
            GlobalContext.get().get<Gson>().toJson(Container(info = hashMap))
        } catch (ex: Exception) {
            Timber.e(ex)
            ""
        }
    }

    suspend fun get(name: String): LocalDateTime? {
        return withContext(Dispatchers.IO) {
            getRemindersMap()[name]
        }
    }

    fun isContains(name: String): Boolean {
        return getRemindersMap().containsKey(name)
    }

    fun remove(name: String) {
        val map = getRemindersMap()
        map.remove(name)
        setRemindersMap(map)
    }

    suspend fun isNotContainsDays(name: String, days: Long): Boolean {
        if (isContains(name).not()) return true
        // Counts whole days only: a name set at 10:00 three days ago, checked at 09:00, gives 2,
        // so days=3 returns false.
        return ChronoUnit.DAYS.between(get(name), LocalDateTime.now()) >= days
    }
}
