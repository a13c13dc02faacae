/*
 * Holds a list of account holder items and, on post, sets them on the view model's accounts-items
 * LiveData. Because it uses value, post must be called from the main thread.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.models.bankaccountinfo.AccountHolderItem

class LoadAccountsItems(
    private val viewModel: BankViewModel,
    private val items: List<AccountHolderItem>,
) {
    fun post() {
        viewModel.getAccountsItemsLiveData().value = items
    }
}
