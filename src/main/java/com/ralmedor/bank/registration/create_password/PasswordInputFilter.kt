/*
 * Strips every character that isPasswordCharacters rejects from text entering a field. The filter
 * method scans the incoming range and collects the accepted characters. When nothing was dropped
 * it returns null, and when characters were dropped it returns the kept text, keeping spans if the
 * source has them.
 */
package com.ralmedor.bank.registration.create_password

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import com.ralmedor.base.utils.isPasswordCharacters

/**
 * In order to disallow character unsupported by password set call setFilters(arrayOf(PasswordInputFilter()))
 */
class PasswordInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var match: Boolean = true
        // Sized to the incoming range, which is the most it can hold.
        val out = StringBuilder(end - start)
        for (i in start until end) {
            val char = source[i]
            if (isCharAllowed(char)) {
                out.append(char)
            } else {
                match = false
            }
        }

        if (match) {
            // Returning null tells the framework to accept source unchanged, so no new object is
            // built for valid input.
            return null
        } else {
            return if (source is Spanned) {
                val sp = SpannableString(out)
                // Copies styling spans onto the filtered text so spanned input keeps its
                // formatting.
                TextUtils.copySpansFrom(
                    source, start, start + out.length, null,
                    sp, 0
                )
                sp
            } else {
                out
            }
        }
    }

    private fun isCharAllowed(c: Char): Boolean {
        // Each character is checked as a one-character string.
        return isPasswordCharacters(c.toString())
    }
}
