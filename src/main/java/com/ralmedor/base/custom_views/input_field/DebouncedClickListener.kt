package com.ralmedor.base.custom_views.input_field

import android.view.View
import org.threeten.bp.Instant

class DebouncedClickListener(
    private val delayMs: Long,
    private val inputField: InputField
) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click through.
     */
    private var lastTime = 0L

    override fun onClick(v: View) {
        // If the difference in time between now and the last click is more than the delay
        // Change the time and focus the input field
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            // Only accepted clicks reset the window. Clicks within delayMs of the last accepted
            // one are dropped and don't extend it.
            lastTime = Instant.now().toEpochMilli()
            inputField.etField.requestFocus()
        }
    }
}
