/*
 * Debounced click listener that logs the add-funds analytics event and then calls the view model's
 * onAddFundsClicked.
 */
package com.ralmedor.bank.bank_screen

import android.view.View

import com.ralmedor.analytics.Analytics

import org.threeten.bp.Instant

class BankFragmentDzingOrderCompletedListener(
    private val delayMs: Long,
    private val fragment: BankFragment
) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        // The event is sent only for accepted clicks, so dropped repeats are not counted.
        if ((Instant.now().toEpochMilli() - lastTime) > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            Analytics.sendAppsFlyerEvent("click_main_finance_add_funds")
            fragment.viewModel.onAddFundsClicked()
        }
    }


}
