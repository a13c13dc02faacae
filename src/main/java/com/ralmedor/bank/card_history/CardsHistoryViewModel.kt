/*
 * Shows the transaction history for the card chosen in CardsBuffer. It loads the history in pages
 * of 20 through DzingRepository and publishes the results and the loader state through LiveData.
 * When the buffer already holds a card, the init block starts loading the first page. Later pages
 * come from loadNextHistoryPage, which first waits for that initial job. Choosing a card in the
 * selector updates the buffer, the visible suffix and the full masked PAN, then reloads page one.
 */
package com.ralmedor.bank.card_history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.bank.bank_screen.adapters.history_adapter.HistoryAdapterModel
import com.ralmedor.bank.your_cards.cards_buffer.CardsBuffer
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.ISelectorItem
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.models.dzing.DzingTransactionsHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CardsHistoryViewModel(
    private val dzingRepository: DzingRepository,
    private val cardsBuffer: CardsBuffer
) : BaseViewModel() {

    companion object {
        /**
         * takeLast keeps the final 8 characters, and a shorter string is returned whole.
         */
        private const val NUMBER_VISIBLE_CHARS = 8
    }

    /**
     * Set when a page returns fewer than 20 transactions, after which loadNextHistoryPage returns
     * at once. loadHistory recomputes it from page one.
     */
    private var isLastPage = false

    val selectedMaskedPanLiveData = MutableLiveData(getLastSymbols(cardsBuffer.selectedMaskedPan))
    /**
     * The full masked PAN sent to the repository. It stays empty until init or a card selection
     * sets it, while selectedMaskedPanLiveData holds only its last characters.
     */
    var selectedMaskedPan = ""

    /**
     * This LiveData replaces the list with page one, while historyItemsLiveData carries each
     * following page.
     */
    val setHistoryItemsLiveData = MutableLiveData(HistoryAdapterModel())
    val historyItemsLiveData = MutableLiveData<HistoryAdapterModel>()
    val showLoaderLiveData = MutableLiveData<Boolean>()

    private var fetchHistoryJob: Job? = null

    init {
        // A blank selection starts no request, so no loader is shown.
        cardsBuffer.selectedMaskedPan.takeIf(String::isNotBlank)?.let {
            selectedMaskedPan = it
            fetchHistoryJob = loadHistory()
        }
    }

    private fun getLastSymbols(maskedPan: String): String {
        return maskedPan.takeLast(NUMBER_VISIBLE_CHARS)
    }

    fun loadHistory() = viewModelScope.launch {
        showLoaderLiveData.value = true
        val result = fetchHistory()
            .doOnSuccess {
                // For example, 20 transactions keep paging open, while 12 mark this as the last
                // page.
                isLastPage = it.transactions.size < 20
                setHistoryItemsLiveData.value = HistoryAdapterModel(it, getLastSymbols(selectedMaskedPan))
            }
            .doOnError { showError() }
        // The loader is hidden once the load succeeds or fails
        when (result) {
            is NetResult.Loading -> Unit
            is NetResult.Error, is NetResult.Success -> {
                showLoaderLiveData.value = false
                Unit.asSuccess()
            }
        }
    }

    // Pages hold 20 records each, starting from page 1
    private suspend fun fetchHistory(currentPage: Int = 1) =
        dzingRepository.getTransactionsHistoryForCard(
            selectedMaskedPan,
            20 * (currentPage - 1),
            20 * currentPage - 1
        )

    fun loadNextHistoryPage(page: Int) {
        if (isLastPage) return
        viewModelScope.launch {
            showLoaderLiveData.value = true
            // Waits for the load started in init, if there is one, so page one's items and
            // isLastPage are set before later pages arrive.
            fetchHistoryJob?.join()
            // Page 3, for example, passes 40 and 59 to the repository.
            val result = fetchHistory(page)
                .doOnSuccess {
                    if (it.transactions.size < 20) isLastPage = true
                    // Each following page is sorted newest first by orderDate before it is
                    // published.
                    historyItemsLiveData.value = HistoryAdapterModel(
                        DzingTransactionsHistory(it.transactions.sortedByDescending { transaction -> transaction.orderDate })
                    )
                }
            // The loader is hidden once the load succeeds or fails
            when (result) {
                is NetResult.Loading -> Unit
                is NetResult.Error, is NetResult.Success -> {
                    showLoaderLiveData.value = false
                    Unit.asSuccess()
                }
            }
        }
    }

    fun onSelectCardClick() {
        // RESULT_CODE_SELECT_CARDS_MASKED_PANS is the request code of the card selector
        appRouter.openForResult(
            screenList.bankScreens.selector(
                MaskedPan(getLastSymbols(cardsBuffer.selectedMaskedPan)),
                cardsBuffer.maskedPans.map { MaskedPan(getLastSymbols(it)) },
                AppRouter.RESULT_CODE_SELECT_CARDS_MASKED_PANS
            ),
            AppRouter.RESULT_CODE_SELECT_CARDS_MASKED_PANS
        ) {
            // The selector result is cast to ISelectorItem and its title is passed to
            // cardsBuffer.select; the buffer's selection is then read back.
            cardsBuffer.select((it as ISelectorItem).selectorTitle)
            selectedMaskedPanLiveData.value =getLastSymbols(cardsBuffer.selectedMaskedPan)
            selectedMaskedPan = cardsBuffer.selectedMaskedPan
            // selectedMaskedPan is set before this call because fetchHistory reads it.
            loadHistory()
        }
    }

    fun onHistoryItemClicked(referenceNumber: String) {
        appRouter.navigateTo(screenList.bankScreens.transactionDetails(referenceNumber))
    }

    private fun showError() {
    }
}
