/*
 * Throttled click listener that forwards each accepted click to the fragment's
 * onCloseOrSwipeBigRemainder.
 */
package com.ralmedor.telecom.telecom_screen

import android.view.View
import org.threeten.bp.Instant

class BottomSheetClickListener(
    private val delayMs: Long,
    private val fragment: TelecomFragment
) : View.OnClickListener {
    private var lastTime: Long = 0L
    override fun onClick(view: View) {
        // lastTime starts at 0, so the first click always passes.
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()

            fragment.onCloseOrSwipeBigRemainder()
        }
    }
}
