/*
 * Debounced click listener that forwards clicks to the view model's onContactSupportClicked,
 * dropping clicks that come within delayMs of the last accepted one.
 */
package com.ralmedor.bank.bank_screen

import android.view.View

import org.threeten.bp.Instant

class BankFragmentChatListener(
    private val delayMs: Long,
    private val fragment: BankFragment
) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        if ((Instant.now().toEpochMilli() - lastTime) > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            fragment.viewModel.onContactSupportClicked()
        }

    }

}
