/*
 * Processes another page of transaction history for BankViewModel. It hides the loader, posts the
 * page sorted by descending orderDate to the history items LiveData, and re-emits the last-page
 * flag as an event.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterModel
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.dzing.DzingTransactionsHistory

class NextHistoryPageHandler(
    private val viewModel: BankViewModel,
) : (DzingTransactionsHistory) -> Unit {
    override fun invoke(result: DzingTransactionsHistory) {
        // This line can only set the flag to true; a full page leaves whatever value it already
        // held unchanged.
        if (result.transactions.size < BankViewModel.HISTORY_PAGE_SIZE) viewModel.isLastPage =
            true
        viewModel.getShowLoaderLiveData().value = false
        val sortedItems = result.transactions.sortedByDescending { it.orderDate }
        viewModel.getHistoryItemsLiveData().value = HistoryAdapterModel(
            DzingTransactionsHistory(sortedItems)
        )
        viewModel.getNeedToAddSpaceItemLiveData().value = viewModel.isLastPage.asEvent()
    }
}
