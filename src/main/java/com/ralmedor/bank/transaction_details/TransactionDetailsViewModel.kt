/*
 * Loads one transaction by its reference number and turns it into display rows for the details
 * screen, exposing them and the client status as LiveData. getDetails shows the progress bar,
 * fetches the transaction, builds rows through the details factory using the cached customer id,
 * then publishes them. On failure it hides the bar and opens the backend error screen. The other
 * calls set the soft-blocked navigation entry or open the PDF screen for the same reference.
 */
package com.ralmedor.bank.transaction_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.bank.transaction_details.factory.TransactionDetailsFactory
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.navigation.NavigationRepository
import com.ralmedor.enums.ClientStatus
import com.ralmedor.enums.NavigationFlowEntry
import com.ralmedor.enums.RequestType
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class TransactionDetailsViewModel(
    private val referenceNumber: String,
    private val dzingRepository: DzingRepository,
) : BaseViewModel() {

    /**
     * Resolved lazily through Koin rather than passed in the constructor.
     */
    private val customerScenariosRepository: CustomerScenariosRepository by inject()
    private val navigationRepository: NavigationRepository by inject()

    /**
     * Mirrors the repository's status flow and collects it only while observed.
     */
    val clientStatusLiveData: LiveData<ClientStatus> = dzingRepository
        .clientStatusFlow
        .asLiveData()

    val transactionDetailsLiveData = MutableLiveData<List<Any>>()

    fun getDetails() {
        viewModelScope.launch {
            showProgressBar()
            dzingRepository.getTransaction(referenceNumber)
                .doOnSuccess(coroutineContext) {
                    hideProgressBar()

                    val transactionDetails = TransactionDetailsFactory()
                        .get(
                            res = stringProvider,
                            historyItem = it,
                            customerId = getCustomerId(),
                        )
                        ?.details()

                    // When the factory gives no details, the assignment is skipped and observers
                    // keep the previous list.
                    transactionDetailsLiveData.value = transactionDetails ?: return@doOnSuccess
                }
                .doOnError {
                    hideProgressBar()
                    openBackendError()
                }
        }
    }

    private suspend fun getCustomerId(): String {
        // Stays empty unless the cached customer lookup succeeds, so the factory may receive an
        // empty id.
        var id = ""

        customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
            .doOnSuccess { id = it.id }

        return id
    }

    fun setupNavigationFlowSoftBlocked() {
        navigationRepository.setNavigationFlowEntry(NavigationFlowEntry.SOFT_BLOCKED)
    }

    fun onDownloadClicked() {
        appRouter.navigateTo(screenList.bankScreens.transactionDetailsPdf(referenceNumber))
    }

}
