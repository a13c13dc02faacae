/*
 * Debounced click listener that passes the first fully visible account in the accounts list to the
 * view model's onAccountClicked.
 */
package com.ralmedor.bank.bank_screen

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralmedor.models.bankaccountinfo.AccountHolderItem

import org.threeten.bp.Instant

class BankFragmentFirstVisibleAccountListener(
    private val delayMs: Long,
    private val fragment: BankFragment
) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(view: View) {
        if ((Instant.now().toEpochMilli() - lastTime) > delayMs) {
            lastTime = Instant.now().toEpochMilli()
            // Requires rvAccounts to use a LinearLayoutManager, or the cast throws; only fully
            // visible cards count, and a null item opens nothing.
            val firstVisibleItemPosition =
                (fragment.binding.rvAccounts.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
            (fragment.accountAdapter.getItem(firstVisibleItemPosition) as AccountHolderItem?)?.let { item ->
                fragment.viewModel.onAccountClicked(item)
            }
        }

    }


}
