/*
 * Reads and writes typed SharedPreferences values, choosing the getter or putter from the runtime
 * type of the default or new value. A Double is stored as its raw bits in a Long, and a LocalDate
 * as ISO yyyy-MM-dd text, so reader and writer must agree on the type for a key.
 */
package com.ralmedor.extensions

import android.content.SharedPreferences
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Generic setter and getter
 */
@Suppress("UNCHECKED_CAST")
fun <T> SharedPreferences.readValue(key: String, defaultValue: T): T {
    // A null default matches no branch and throws, as does any type not listed.
    val res: Any? = when (defaultValue) {
        is String -> getString(key, defaultValue)
        is Long -> getLong(key, defaultValue)
        is Boolean -> getBoolean(key, defaultValue)
        is Float -> getFloat(key, defaultValue)
        is Double -> if (this.contains(key)) {
            // Bits round-trip exactly; a key written by a plain putLong would come back as an
            // unrelated double.
            Double.fromBits(this.getLong(key, 0))
        } else {
            defaultValue
        }
        is Int -> getInt(key, defaultValue)
        is LocalDate -> {
            LocalDate.parse(
                getString(
                    key,
                    defaultValue.format(DateTimeFormatter.ISO_LOCAL_DATE)
                ), DateTimeFormatter.ISO_LOCAL_DATE
            )
        }
        else -> throw IllegalArgumentException("Type is not supported!")
    }
    return res as T
}

fun <T> SharedPreferences.saveValue(key: String, newValue: T): T {
    with(edit()) {
        when (newValue) {
            is String -> putString(key, newValue)
            is Long -> putLong(key, newValue)
            is Boolean -> putBoolean(key, newValue)
            is Float -> putFloat(key, newValue)
            is Double -> putLong(key, newValue.toBits())
            is Int -> putInt(key, newValue)
            is LocalDate -> putString(key, newValue.format(DateTimeFormatter.ISO_LOCAL_DATE))
            else -> throw IllegalArgumentException("Type is not supported!")
        }
        // apply writes in the background, so returning newValue does not mean it has reached disk.
        apply()
    }
    return newValue
}
