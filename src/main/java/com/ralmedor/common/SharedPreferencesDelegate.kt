package com.ralmedor.common

import android.content.SharedPreferences
import com.ralmedor.extensions.readValue
import com.ralmedor.extensions.saveValue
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

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = sharedPreferences.readValue(key, defaultValue)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        sharedPreferences.saveValue(key, value)
    }
}
