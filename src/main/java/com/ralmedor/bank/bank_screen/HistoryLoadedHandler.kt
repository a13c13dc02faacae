/*
 * Processes a loaded page of transaction history for BankViewModel. It records whether more pages
 * exist, hides the loader, publishes the page sorted by descending orderDate through the set-items
 * LiveData, and emits the last-page flag as an event for the space item.
 */
package com.ralmedor.bank.bank_screen

import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterModel
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.dzing.DzingTransactionsHistory

class HistoryLoadedHandler(
    private val viewModel: BankViewModel,
) : (DzingTransactionsHistory) -> Unit {
    override fun invoke(result: DzingTransactionsHistory) {
        // Fewer than 20 transactions (a page) marks the last page: 19 sets true, 20 sets false.
        viewModel.isLastPage = result.transactions.size < BankViewModel.HISTORY_PAGE_SIZE
        viewModel.getShowLoaderLiveData().value = false
        val sortedItems = result.transactions.sortedByDescending { it.orderDate }
        viewModel.getSetHistoryItemsLiveData().value = HistoryAdapterModel(
            DzingTransactionsHistory(sortedItems)
        )
        // Reads isLastPage after the assignment above, so the event reflects this result's size.
        viewModel.getNeedToAddSpaceItemLiveData().value = viewModel.isLastPage.asEvent()
    }
}
