package com.ralmedor.settings.legal_fragment

import android.view.View
import org.threeten.bp.Instant

/**
 * Sets a click listener that ignores clicks coming within [delayMs] ms of the last handled one.
 */
inline fun View.onClick(delayMs: Long, crossinline block: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime: Long = 0

        override fun onClick(view: View) {
            // lastTime starts at 0, so the first click always passes. Ignored clicks do not move
            // the window, and a click exactly delayMs later is dropped.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                block(view)
            }
        }
    })
}
