/*
 * Throttled click listener that calls the fragment's centralButtonClick.
 */
package com.ralmedor.telecom.telecom_screen

import android.view.View
import org.threeten.bp.Instant

class CentralButtonClickListener(
    private val delayMs: Long,
    private val fragment: TelecomFragment
) : View.OnClickListener {
    private var lastTime: Long = 0L
    override fun onClick(view: View) {
        // With delayMs 500, a click 300 ms after an accepted one is dropped and leaves lastTime
        // unchanged, while a click 600 ms after it passes.
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()

            fragment.centralButtonClick()
        }
    }
}
