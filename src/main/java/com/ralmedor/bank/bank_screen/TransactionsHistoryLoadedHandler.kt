/*
 * Appends each loaded history page to the view model's transaction list. It then caches the whole
 * accumulated list for the current customer in a coroutine launched on the view model scope.
 */
package com.ralmedor.bank.bank_screen

import androidx.lifecycle.viewModelScope
import com.ralmedor.models.dzing.DzingTransactionsHistory
import kotlinx.coroutines.launch

class TransactionsHistoryLoadedHandler(
    private val viewModel: BankViewModel,
) : (DzingTransactionsHistory) -> Unit {
    override fun invoke(result: DzingTransactionsHistory) {
        // Pages are added to the list rather than replacing it, so the cache always receives
        // everything loaded so far.
        viewModel.transactions.addAll(result.transactions)
        viewModel.viewModelScope.launch {
            viewModel.dzingRepository.cacheTransactionsHistory(
                viewModel.transactions,
                viewModel.customerId
            )
        }
    }
}
