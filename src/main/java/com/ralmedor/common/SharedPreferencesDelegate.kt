package com.ralmedor.common

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept under key in the preferences; the type of defaultValue picks the getter
 * and putter. Writes are applied asynchronously.
 */
class SharedPreferencesDelegate<T>(
    private val sharedPreferences: SharedPreferences,
    private val key: String,
    private val defaultValue: T,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = when (defaultValue) {
        is String -> sharedPreferences.getString(key, defaultValue)
        is Boolean -> sharedPreferences.getBoolean(key, defaultValue)
        is Int -> sharedPreferences.getInt(key, defaultValue)
        is Long -> sharedPreferences.getLong(key, defaultValue)
        is Float -> sharedPreferences.getFloat(key, defaultValue)
        else -> throw IllegalArgumentException("Unsupported type of $key")
    } as T

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = sharedPreferences.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> throw IllegalArgumentException("Unsupported type of $key")
        }
        editor.apply()
    }
}
