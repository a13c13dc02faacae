/*
 * Backs a screen where the customer confirms or corrects first name, last name and date of birth.
 * On creation it loads cached customer info into customerInfoLiveData. The view also observes
 * navigateToSumSub, which fires once the details are saved. Saving runs in viewModelScope with a
 * progress bar around the repository call, and a failure opens an error screen that can retry. The
 * screen view and each button action record a statistics event.
 */
package com.ralmedor.bank.personal_data_clarification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.statistics.StatisticsRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.UpdateCustomerDetails
import com.ralmedor.models.customer_info.CustomerInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PersonalDataClarificationViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val statisticsRepository: StatisticsRepository,
) : BaseViewModel() {

    val customerInfoLiveData: MutableLiveData<CustomerInfo> = MutableLiveData()
    /**
     * Emits Unit once the update succeeds, so the view knows to move on.
     */
    val navigateToSumSub: MutableLiveData<Unit> = MutableLiveData()

    init {
        viewModelScope.launch {
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED).doOnSuccess {
                // Assigning value is only allowed on the main thread, so from any other thread the
                // result goes through postValue instead.
                if (customerInfoLiveData.isMainThread()) {
                    customerInfoLiveData.value = it
                } else {
                    customerInfoLiveData.postValue(it)
                }
            }
        }
    }

    override fun launchOnViewCreated(): Job = viewModelScope.launch {
        statisticsRepository.storeStatistics("p_sum_sub_info")
    }

    fun onCancelClicked() {
        appRouter.exit()

        viewModelScope.launch {
            statisticsRepository.storeStatistics("c_sum_sub_info_cancel")
        }
    }

    /**
     * Each call launches its own coroutine, so calling it again while a save is running starts a
     * second request.
     */
    fun updateCustomerDetails(firstName: String, lastName: String, dateOfBirth: String) {
        viewModelScope.launch {
            showProgressBar(false)

            val updateCustomerDetails = UpdateCustomerDetails(
                dateOfBirth = dateOfBirth,
                firstName = firstName,
                lastName = lastName,
            )

            val result = customerScenariosRepository.updateCustomerDetails(updateCustomerDetails)

            result.doOnSuccess {
                hideProgressBar()
                navigateToSumSub.value = Unit
            }.doOnError {
                hideProgressBar()

                val screenName = screenList.bankScreens.personalDataClarification()
                openErrorSomethingWrong(
                    screenName,
                    TypeOfNavigatingBack.BACK_TO,
                    {
                        // Retry calls this method again with the same three arguments, which
                        // launches a new coroutine and records the confirm event again.
                        updateCustomerDetails(firstName, lastName, dateOfBirth)
                    },
                    false,
                )
            }
            // This runs after either branch, so the confirm event is stored whether the update
            // succeeded or failed.
            statisticsRepository.storeStatistics("c_sum_sub_info_confirm")
        }
    }

}
