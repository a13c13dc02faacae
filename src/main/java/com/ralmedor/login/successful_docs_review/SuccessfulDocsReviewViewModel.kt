/*
 * Handles the OK action after a successful document review by chaining three network calls:
 * customer info, then amounts, then finance initialisation. Each call starts only when the one
 * before it returned Success, and each successful result is carried forward in a Pair and then a
 * Triple. The progress bar is shown before the chain and hidden on both the success and error
 * paths. On success the registration type is cleared and an Accounts event is posted for
 * navigation; on error a backend error screen is opened.
 */
package com.ralmedor.login.successful_docs_review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.common.Event
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.dzing.DzingRepository
import com.ralmedor.data.features.registration.RegistrationRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.extensions.asEvent
import com.ralmedor.models.accounts.Accounts
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.dzing.DzingAmounts
import com.ralmedor.models.dzing.DzingInitFinance
import kotlinx.coroutines.launch

class SuccessfulDocsReviewViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val dzingRepository: DzingRepository,
    private val registrationRepository: RegistrationRepository
) :
    BaseViewModel() {

    /**
     * Set with value from inside viewModelScope, which runs on the main thread, so no postValue is
     * needed. It carries the bank accounts that the next screen shows.
     */
    val navigateNextLiveData = MutableLiveData<Event<Accounts>>()

    /**
     * Runs the request chain in a coroutine tied to this ViewModel, so the work is cancelled if
     * the ViewModel is cleared.
     */
    fun onOkClick() {
        showProgressBar(false)
        viewModelScope.launch {
            // The customer's accounts fetched here are needed at the end by getBankAccountInfo.
            val customerInfoResult = customerScenariosRepository.getCustomerInfo(RequestType.FROM_API_FORCE)
            // Each step runs only after the previous one succeeded; Loading and Error pass through unchanged
            val amountsResult: NetResult<Pair<CustomerInfo, DzingAmounts>> = when (customerInfoResult) {
                is NetResult.Loading -> customerInfoResult
                is NetResult.Error -> customerInfoResult
                is NetResult.Success -> {
                    // The Pair keeps the customer info alongside the amounts, so the final step
                    // has both without refetching.
                    val amounts = dzingRepository.getAmounts()
                    when (amounts) {
                        is NetResult.Loading -> amounts
                        is NetResult.Error -> amounts
                        is NetResult.Success -> (customerInfoResult.data to amounts.data).asSuccess()
                    }
                }
            }
            val financeResult: NetResult<Triple<CustomerInfo, DzingAmounts, DzingInitFinance>> =
                when (amountsResult) {
                    is NetResult.Loading -> amountsResult
                    is NetResult.Error -> amountsResult
                    is NetResult.Success -> {
                        // This is never reached if either earlier call failed, so a failed amounts
                        // call never starts finance initialisation.
                        val finance = dzingRepository.initFinance()
                        when (finance) {
                            is NetResult.Loading -> finance
                            is NetResult.Error -> finance
                            is NetResult.Success -> Triple(
                                amountsResult.data.first,
                                amountsResult.data.second,
                                finance.data
                            ).asSuccess()
                        }
                    }
                }
            // Only the Success and Error outcomes are handled here.
            financeResult
                .doOnSuccess { (userResponse, amountsResponse, financeResponse) ->
                    hideProgressBar()
                    // This is cleared only when all three calls succeeded, and an error leaves it
                    // unchanged.
                    registrationRepository.registrationType = null

                    // The finance response builds the account list from the customer's accounts
                    // and the total amount. The result is copied into a mutable list for Accounts.
                    navigateNextLiveData.value = Accounts(
                        financeResponse.getBankAccountInfo(
                            userResponse.accounts,
                            amountsResponse.totalAmount
                        ).toMutableList()
                    ).asEvent()
                }
                .doOnError {
                    // Hiding the bar here as well keeps it from staying on screen behind the
                    // error.
                    hideProgressBar()
                    openBackendError()
                }
        }
    }
}
