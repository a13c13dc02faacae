/*
 * Retries bank creation after a try-again tap. It reads the cached customer info, creates a bank
 * for that customer's id, and on success sets the bank screen as an event in
 * navigateToScreenLiveData, which the fragment observes to navigate.
 */
package com.ralmedor.bank.error_creating_bank

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing_scenarios.DzingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import kotlinx.coroutines.launch
import ru.terrakok.cicerone.Screen

class ErrorCreatingBankViewModel(
    private val dzingScenariosRepository: DzingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {
    val navigateToScreenLiveData = MutableLiveData<Event<Screen>>()

    fun onTryAgainClicked() = viewModelScope.launch {
        showProgressBar(false, false)
        // Loading and Error results from either request become the value of the when as they are,
        // so createBank runs only after a successful customer fetch. Full success yields a pair of
        // the customer data and the created-bank data.
        when (val customerResult = customerScenariosRepository.getCustomerInfo(RequestType.CACHED)) {
            is NetResult.Loading, is NetResult.Error -> customerResult
            is NetResult.Success -> {
                when (val createBankResult = dzingScenariosRepository.createBank(customerResult.data.id)) {
                    is NetResult.Loading, is NetResult.Error -> createBankResult
                    is NetResult.Success -> (customerResult.data to createBankResult.data).asSuccess()
                }
            }
        }
            .doOnSuccess {
                hideProgressBar()
                navigateToScreenLiveData.value = screenList.bankScreens.bank().asEvent()
            }
            .doOnError { hideProgressBar() }
    }
}
