/*
 * Contract for plain, formatted and span-formatted strings looked up by resource ID.
 */
package com.ralmedor.resproviders.string

import android.text.SpannedString

interface StringProvider {
    fun getString(stringId: Int): String
    fun getString(stringId: Int, vararg args: String?): String
    fun getSpanString(stringId: Int, vararg args: CharSequence): SpannedString
}
