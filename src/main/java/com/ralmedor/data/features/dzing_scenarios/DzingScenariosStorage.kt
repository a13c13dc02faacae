/*
 * Keeps a private SharedPreferences handle for Dzing scenario state.
 */
package com.ralmedor.data.features.dzing_scenarios

import android.content.SharedPreferences

class DzingScenariosStorage(
        private val sharedPreferences: SharedPreferences
)
