/*
 * As soon as the view model is created it asks the repository for getPoF, moves to the
 * checking-information screen on success and opens the shared backend error on failure.
 */
package com.ralmedor.bank.successful_uploaded_documents

import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import kotlinx.coroutines.launch

class SuccessfulUploadedDocumentsViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
) : BaseViewModel() {

    init {
        // The request runs in viewModelScope, so it happens once per instance and is cancelled
        // when the view model is cleared.
        viewModelScope.launch {
            customerScenariosRepository.getPoF()
                .doOnSuccess {
                    appRouter.navigateTo(screenList.bankScreens.checkingInformation())
                }
                .doOnError {
                    openBackendError()
                }
        }
    }
}
