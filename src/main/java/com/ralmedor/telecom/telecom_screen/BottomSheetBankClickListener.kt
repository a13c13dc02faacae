/*
 * Throttled click listener that steps the bank bottom sheet back: from its first state it closes,
 * and from its second it animates to the first.
 */
package com.ralmedor.telecom.telecom_screen

import android.view.View
import org.threeten.bp.Instant

class BottomSheetBankClickListener(
    private val delayMs: Long,
    private val fragment: TelecomFragment
) : View.OnClickListener {
    private var lastTime: Long = 0L
    override fun onClick(view: View) {
        // Only clicks more than delayMs after the last accepted one pass.
        if (Instant.now().toEpochMilli() - lastTime > delayMs) {
            lastTime = Instant.now().toEpochMilli()

            if (fragment.binding.bottomSheetBank.isFirst()) {
                fragment.binding.bottomSheetBank.close()
            }

            if (fragment.binding.bottomSheetBank.isSecond()) {
                fragment.binding.bottomSheetBank.animateToBottomSheetFirst()
            }
        }
    }
}
