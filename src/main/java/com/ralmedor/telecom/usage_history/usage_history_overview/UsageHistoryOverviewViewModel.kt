/*
 * Loads a customer's usage summary for a chosen reporting period and exposes both the period and
 * the summary to the screen through LiveData. Creating the view model starts a first fetch. That
 * fetch reads cached customer info and the stored period, publishes the period, then requests the
 * summary between its start and end dates. setSelectedPeriod stores a new period and starts
 * another fetch only when the period's title changed, and onPeriodClicked opens the period
 * selector. Clearing the view model also clears the repository's report data.
 */
package com.ralmedor.telecom.usage_history.usage_history_overview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UsageHistoryOverviewViewModel(
    private val reportingScenariosRepository: ReportingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {

    val selectedPeriodLiveData = MutableLiveData<SelectionPeriod>()

    val summaryUsageLiveData = MutableLiveData<List<CustomerReportSummary>?>()


    var customerInfo: CustomerInfo? = null
    /**
     * Written by setSelectedPeriod; while true, refreshSummaryUsage does nothing.
     */
    private var isPeriodTheSame = false
    /**
     * Kept so refreshSummaryUsage starts no second fetch while one is still running.
     */
    private var fetchSummaryUsageJob: Job? = null

    init {
        refreshSummaryUsage()
    }

    private fun fetchSummaryUsage(): Job = viewModelScope.launch {
        showProgressBar(false)
        customerInfo = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
        val selectedPeriod = reportingScenariosRepository.getSelectedPeriod()
        // Set synchronously on the main thread so the value can be read right below
        if (selectedPeriodLiveData.isMainThread())
            selectedPeriodLiveData.value = selectedPeriod
        else
            selectedPeriodLiveData.postValue(selectedPeriod)
        // The dates are read back from the LiveData, so they must already hold the stored period,
        // and both start and end dates must be non-null.
        reportingScenariosRepository
            .getCustomerReportSummary(
                fromDate = selectedPeriodLiveData.value!!.startDate!!,
                toDate = selectedPeriodLiveData.value!!.endDate!!
            )
            .doOnSuccess { usageHistorySummary ->
                hideProgressBar()

                if (summaryUsageLiveData.isMainThread())
                    summaryUsageLiveData.value = usageHistorySummary
                else
                    summaryUsageLiveData.postValue(usageHistorySummary)
            }
            .doOnError {
                hideProgressBar()
                // On failure, cancelling goes back to the telecom screen, while retrying starts a
                // new fetch and stores its job.
                openErrorSomethingWrong(
                    screenOnCancelClicked = screenList.telecomScreens.telecom(),
                    typeOfNavigatingBack = TypeOfNavigatingBack.BACK_TO,
                    onTryAgainClicked = {
                        fetchSummaryUsageJob = fetchSummaryUsage()
                    },
                    isContactSupportVisible = false
                )
            }
    }

    fun setSelectedPeriod(selectionPeriod: SelectionPeriod) {
        // CURRENT_BUNDLE is replaced by the repository's bundle period; any other selection is
        // used as given.
        val selectedPeriod = when (selectionPeriod) {
            is SelectionPeriod.CURRENT_BUNDLE -> {
                reportingScenariosRepository.getCurrentBundlePeriod()!!
            }
            else -> selectionPeriod
        }
        // Periods are compared only by title, so choosing LAST_WEEK again while LAST_WEEK is shown
        // returns here and refreshSummaryUsage is not called.
        isPeriodTheSame = selectedPeriod.title == selectedPeriodLiveData.value!!.title
        if (isPeriodTheSame)
            return

        // The repository gets the selection as passed, while the LiveData gets the resolved
        // period.
        reportingScenariosRepository.setSelectedPeriod(selectionPeriod)

        if (selectedPeriodLiveData.isMainThread())
            selectedPeriodLiveData.value = selectedPeriod
        else
            selectedPeriodLiveData.postValue(selectedPeriod)


        refreshSummaryUsage()
    }


    fun onPeriodClicked() {
        val items = mutableListOf(
            SelectionPeriod.LAST_WEEK(),
            SelectionPeriod.LAST_30_DAYS(),
            SelectionPeriod.CUSTOM(),
        )

        // A non-empty bundle period goes in at index 2, giving LAST_WEEK, LAST_30_DAYS, bundle,
        // CUSTOM.
        if (!reportingScenariosRepository.getCurrentBundlePeriod()!!.isPeriodEmpty)
            items.add(
                index = 2,
                element = reportingScenariosRepository.getCurrentBundlePeriod()!!
            )

        // The selector gets the current period and a result code that identifies this overview
        // screen.
        appRouter.navigateTo(
            screenList
                .telecomScreens
                .usagePeriodSelector(
                    selectedPeriodLiveData.value!!,
                    items,
                    AppRouter.RESULT_CODE_SELECT_PERIOD_USAGE_OVERVIEW
                )
        )
    }

    fun refreshSummaryUsage() = viewModelScope.launch {
        if (isPeriodTheSame)
            return@launch

        // A call made while a fetch is still running is dropped rather than queued.
        if (fetchSummaryUsageJob == null || fetchSummaryUsageJob!!.isCompleted)
            fetchSummaryUsageJob = fetchSummaryUsage()
    }


    override fun onCleared() {
        reportingScenariosRepository.clearReportCash()
        super.onCleared()
    }

}
