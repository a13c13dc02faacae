/*
 * Adapts TextWatcher to a single lambda: only onTextChanged is forwarded, with the new text as a
 * String plus its start, before and count values.
 */
package com.ralmedor.base.custom_views.input_field

import android.text.Editable
import android.text.TextWatcher

class DoOnTextChangedWatcher(
    private val listener: (String, Int, Int, Int) -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // No need to implement.
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // No need to implement.
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Kotlin's toString on a null s gives the string "null".
        listener.invoke(s.toString(), start, before, count)
    }
}
