/*
 * Holds the state of the usage report screen: the chosen report period and the customer's email,
 * both exposed as LiveData. At construction it picks a default period from the repository's
 * current bundle period and loads the email from cached customer info in a coroutine. The period
 * selection flow builds a list of choices and opens a selector screen, and setSelectedPeriod
 * stores the period it is given. A report request sends the stored period's dates with an email,
 * then routes to a success screen or to an error screen that can retry.
 */
package com.ralmedor.telecom.usage_history.usage_report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.asEvent
import kotlinx.coroutines.launch

class UsageReportViewModel(
    private val customerScenariosRepository: CustomerScenariosRepository,
    private val reportingScenariosRepository: ReportingScenariosRepository,
) : BaseViewModel() {

    /**
     * Starts as an empty event and is replaced only when cached customer info loads; a missing
     * role or email gives an empty string.
     */
    val emailLiveData = MutableLiveData("".asEvent())
    /**
     * Assigned once in init, so it holds a period from construction onward.
     */
    val selectedPeriodLiveData: MutableLiveData<SelectionPeriod>

    // if customer is in a bundle period, we set is as default period
    // otherwise, we set last week as default
    init {
        // The repository must return a non-null period here, or construction throws.
        val currentPeriod = reportingScenariosRepository.getCurrentBundlePeriod()!!
        val notEmptyCurrentPeriod =
            if(currentPeriod.isPeriodEmpty) SelectionPeriod.LAST_WEEK() else currentPeriod
        selectedPeriodLiveData = MutableLiveData(notEmptyCurrentPeriod)

        // Only success is handled, so a failed lookup leaves the email empty.
        viewModelScope.launch {
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED)
                .doOnSuccess { customerInfo ->
                    val email = customerInfo.roles?.email?.email ?: ""
                    emailLiveData.value = email.asEvent()
                }
        }
    }


    //region=========================================================Public API=======================================================================

    fun selectPeriodClicked() {
        // Mutable so the bundle option can be inserted. With a non-empty bundle the order becomes
        // last week, last 30 days, bundle, custom, keeping custom last.
        val periodList = mutableListOf(
            SelectionPeriod.LAST_WEEK(),
            SelectionPeriod.LAST_30_DAYS(),
            SelectionPeriod.CUSTOM()
        )
        val currentBundlePeriod = reportingScenariosRepository.getCurrentBundlePeriod()!!
        if (!currentBundlePeriod.isPeriodEmpty) {
            periodList.add(2, currentBundlePeriod)
        }
        // The current selection is passed so the selector knows which choice is active; the result
        // code tags the returned result.
        appRouter.navigateTo(
            screenList.telecomScreens.usagePeriodSelector(
                selectedPeriodLiveData.value!!,
                selectionList = periodList,
                resultCode = AppRouter.RESULT_CODE_SELECT_PERIOD_REPORT
            )
        )
    }

    fun requestReportClicked(email: String) {
        showProgressBar(false)
        viewModelScope.launch {
            // The selected period must have both start and end dates; a null date throws inside
            // the coroutine.
            reportingScenariosRepository
                .usageReport(
                    from = selectedPeriodLiveData.value!!.startDate!!,
                    to = selectedPeriodLiveData.value!!.endDate!!,
                    email = email
                )
                .doOnSuccess {
                    // The progress bar is hidden on both outcomes before navigating.
                    hideProgressBar()
                    appRouter.navigateTo(screenList.telecomScreens.usageSuccessfulReport())
                }
                .doOnError {
                    hideProgressBar()
                    openErrorSomethingWrong(
                        screenOnCancelClicked = screenList.telecomScreens.usageReport(),
                        typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO,
                        onTryAgainClicked = { requestReportClicked(email) },
                        isContactSupportVisible = false
                    )
                }
        }
    }

    fun setSelectedPeriod(selectedPeriod: SelectionPeriod) {
        // A bundle selection is replaced by a fresh copy from the repository, so its dates come
        // from there rather than from the passed instance.
        val selectedSP =  when (selectedPeriod) {
            is SelectionPeriod.CURRENT_BUNDLE -> reportingScenariosRepository.getCurrentBundlePeriod()!!
            else -> selectedPeriod
        }
        selectedPeriodLiveData.value = selectedSP
    }

    //endregion

}
