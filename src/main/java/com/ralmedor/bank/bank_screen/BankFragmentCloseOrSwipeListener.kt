/*
 * Debounced click listener that calls the fragment's onCloseOrSwipeBigRemainder, skipping clicks
 * that come within delayMs of the last accepted one.
 */
package com.ralmedor.bank.bank_screen

import android.view.View

import org.threeten.bp.Instant

class BankFragmentCloseOrSwipeListener(
    private val delayMs: Long,
    private val fragment: BankFragment
) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        if ((Instant.now().toEpochMilli() - lastTime) > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            fragment.onCloseOrSwipeBigRemainder()
        }
    }


}
