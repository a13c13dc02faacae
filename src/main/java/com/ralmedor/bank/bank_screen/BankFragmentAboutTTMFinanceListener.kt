/*
 * Debounced click listener that asks the fragment's view model to open a bank account.
 */
package com.ralmedor.bank.bank_screen

import android.view.View

import org.threeten.bp.Instant

class BankFragmentAboutTTMFinanceListener(
    private val delayMs: Long,
    private val fragment: BankFragment
) : View.OnClickListener {
    private var lastTime: Long = 0
    override fun onClick(view: View) {
        // With lastTime at 0, the first click passes unless delayMs exceeds the current epoch
        // time.
        if ((Instant.now().toEpochMilli() - lastTime) > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            fragment.viewModel.openBankAccount()
        }

    }


}
