/*
 * Checks SharedPreferencesDelegate. Properties backed by one named preferences file keep their
 * values across separate holder instances, and a key never written reads as the delegate's
 * default. The String, Boolean and Int properties cover three value types.
 */
package com.ralmedor.common

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SharedPreferencesDelegateTest {

    private val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)

    private inner class Storage {
        var name by SharedPreferencesDelegate(preferences, "name", "")
        var accepted by SharedPreferencesDelegate(preferences, "accepted", false)
        var attempts by SharedPreferencesDelegate(preferences, "attempts", 3)
    }

    @Test
    fun valuesOutliveTheirHolderAndUnsetKeysGiveTheDefault() {
        // Read before any write, so the 3 comes from the default.
        assertEquals(3, Storage().attempts)

        // This holder is dropped right after the writes, so only the preferences file carries the
        // values to the next instance.
        Storage().apply { name = "Ann"; accepted = true; attempts = 1 }

        val again = Storage()
        assertEquals("Ann", again.name)
        assertEquals(true, again.accepted)
        assertEquals(1, again.attempts)
    }
}
