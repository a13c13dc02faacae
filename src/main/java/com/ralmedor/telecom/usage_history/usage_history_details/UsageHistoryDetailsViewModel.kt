/*
 * Loads a customer's usage history for one selected period and publishes it to LiveData for the
 * screen. Each fetch reads cached customer info and the stored period, requests payments, usage
 * and summary in parallel, and combines them so the first non-successful result ends the fetch. On
 * success, call and data usage are reduced to one record per day before all four lists are
 * published; on error, an error screen opens whose retry starts a new fetch. setSelectedPeriod
 * stores a new period and calls refreshUsageHistory, which starts a fetch only when none is
 * running.
 */
package com.ralmedor.telecom.usage_history.usage_history_details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralmedor.base.base.BaseViewModel
import com.ralmedor.base.navigation.AppRouter
import com.ralmedor.common.ISelectorItem
import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.reporting.ReportingScenariosRepository
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.SelectionPeriod
import com.ralmedor.enums.TypeOfNavigatingBack
import com.ralmedor.enums.UsageType
import com.ralmedor.extensions.isMainThread
import com.ralmedor.models.customer_info.CustomerInfo
import com.ralmedor.models.reporting_scenarios.CustomerReportPayment
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import com.ralmedor.models.reporting_scenarios.CustomerReportUsage
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class UsageHistoryDetailsViewModel(
    private val reportingScenariosRepository: ReportingScenariosRepository,
    private val customerScenariosRepository: CustomerScenariosRepository
) : BaseViewModel() {

    val paymentsLiveData = MutableLiveData<List<CustomerReportPayment>>()
    val callsUsageLiveData = MutableLiveData<List<CustomerReportUsage>>()
    val dataUsageLiveData = MutableLiveData<List<CustomerReportUsage>>()
    var customerInfo: CustomerInfo? = null
    /**
     * Starts with the repository's cached summary, so the screen has summary data before the first
     * fetch finishes.
     */
    val summaryUsageLiveData = MutableLiveData(reportingScenariosRepository.getSummaryUsageCached())
    val selectedPeriodLiveData = MutableLiveData<SelectionPeriod>()
    /**
     * Set by setSelectedPeriod and cleared by the next refreshUsageHistory call, which it makes
     * return without fetching.
     */
    private var isPeriodTheSame: Boolean = false


    /**
     * The current fetch; refreshUsageHistory checks it so that no second fetch starts while one is
     * running.
     */
    private var fetchUsageHistoryJob: Job? = null

    init {
        refreshUsageHistory()
    }

    private fun fetchUsageHistory(): Job = viewModelScope.launch {
        showProgressBar(false)

        customerInfo =
            customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()

        val selectedPeriod = reportingScenariosRepository.getSelectedPeriod()
        // On the main thread the value is set at once; from other threads postValue hands the
        // update to the main thread.
        if (selectedPeriodLiveData.isMainThread())
            selectedPeriodLiveData.value = selectedPeriod
        else
            selectedPeriodLiveData.postValue(selectedPeriod)

        // All three requests are started here before any await, so they run at the same time; each
        // reads the period from selectedPeriodLiveData and throws if its start or end date is
        // null.
        val paymentsAsync = async {
            reportingScenariosRepository.getCustomerReportPayments(
                selectedPeriodLiveData.value!!.startDate!!,
                selectedPeriodLiveData.value!!.endDate!!
            )
        }
        val usageAsync = async {
            reportingScenariosRepository.getCustomerReportUsage(
                selectedPeriodLiveData.value!!.startDate!!,
                selectedPeriodLiveData.value!!.endDate!!
            )
        }
        val summaryAsync = async {
            reportingScenariosRepository.getCustomerReportSummary(
                selectedPeriodLiveData.value!!.startDate!!,
                selectedPeriodLiveData.value!!.endDate!!
            )
        }

        // The requests run in parallel; the first non-successful result is passed on unchanged.
        val paymentsResult = paymentsAsync.await()
        // The when branches hold NetResults of different data types, so the combined result is
        // cast to the pair type; the annotation hides the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        val paymentsAndUsageResult = when (paymentsResult) {
            is NetResult.Loading, is NetResult.Error -> paymentsResult
            is NetResult.Success -> {
                val usageResult = usageAsync.await()
                when (usageResult) {
                    is NetResult.Loading, is NetResult.Error -> usageResult
                    is NetResult.Success -> (paymentsResult.data to usageResult.data).asSuccess()
                }
            }
        } as NetResult<Pair<List<CustomerReportPayment>, List<CustomerReportUsage>>>

        @Suppress("UNCHECKED_CAST")
        val result = when (paymentsAndUsageResult) {
            is NetResult.Loading, is NetResult.Error -> paymentsAndUsageResult
            is NetResult.Success -> {
                // The summary is awaited only once payments and usage have both succeeded.
                val summaryResult = summaryAsync.await()
                when (summaryResult) {
                    is NetResult.Loading, is NetResult.Error -> summaryResult
                    is NetResult.Success -> Triple(
                        paymentsAndUsageResult.data.first,
                        paymentsAndUsageResult.data.second,
                        summaryResult.data
                    ).asSuccess()
                }
            }
        } as NetResult<Triple<List<CustomerReportPayment>, List<CustomerReportUsage>, List<CustomerReportSummary>>>

        result.doOnSuccess { (payments, history, summary) ->
            hideProgressBar()
            // Calls are grouped by the day of setupTime, and the first record of each day has its
            // duration overwritten with the day's total, so durations 60, 30 and 10 on one day
            // give one record with 100. Days keep the order in which they first appear, and a null
            // setupTime or duration throws.
            val calls = history.filter { it.usageType == UsageType.CALLS }
                .groupBy { it.setupTime!!.toLocalDate() }.map {
                    it.value.first().apply {
                        duration = it.value.sumOf { usage ->
                            usage.duration!!
                        }
                    }
                }
            // Data usage is grouped by the day of date_ in the same way, with the first record of
            // each day holding the day's total volume.
            val data = history.filter { it.usageType == UsageType.DATA }
                .groupBy { it.date_!!.toLocalDate() }.map {
                    it.value.first().apply {
                        volume = it.value.sumOf { usage ->
                            usage.volume!!
                        }
                    }
                }
            if (paymentsLiveData.isMainThread())
                paymentsLiveData.value = payments
            else
                paymentsLiveData.postValue(payments)
            if (dataUsageLiveData.isMainThread())
                dataUsageLiveData.value = data
            else
                dataUsageLiveData.postValue(data)
            if (callsUsageLiveData.isMainThread())
                callsUsageLiveData.value = calls
            else
                callsUsageLiveData.postValue(calls)
            if (summaryUsageLiveData.isMainThread())
                summaryUsageLiveData.value = summary
            else
                summaryUsageLiveData.postValue(summary)
        }.doOnError {
            hideProgressBar()
            // The retry lambda stores its new fetch in fetchUsageHistoryJob, so
            // refreshUsageHistory keeps tracking the running fetch.
            openErrorSomethingWrong(
                screenList.telecomScreens.usageHistoryOverview(), TypeOfNavigatingBack.BACK_TO,
                { fetchUsageHistoryJob = fetchUsageHistory() },
                false
            )
        }
    }

    /**
     * Needs selectedPeriodLiveData to hold a value, which fetchUsageHistory sets; otherwise the
     * title comparison throws.
     */
    fun setSelectedPeriod(selectionPeriod: SelectionPeriod) {
        val period = when (selectionPeriod) {
            is SelectionPeriod.CURRENT_BUNDLE -> reportingScenariosRepository.getCurrentBundlePeriod()!!
            else -> selectionPeriod
        }
        // Periods are compared by title only. While this flag is true, the next refreshUsageHistory
        // (the reload as this screen shows again) does nothing.
        isPeriodTheSame = (period.title == selectedPeriodLiveData.value!!.title)
        if (isPeriodTheSame)
            return
        reportingScenariosRepository.setSelectedPeriod(selectionPeriod)
        if (selectedPeriodLiveData.isMainThread())
            selectedPeriodLiveData.value = period
        else
            selectedPeriodLiveData.postValue(period)
        refreshUsageHistory()
    }

    /**
     * Opens the period selector with the current period marked as selected, plus a list of options
     * and the result code used to identify the answer.
     */
    fun onPeriodClicked() = appRouter.navigateTo(
        screenList.telecomScreens.usagePeriodSelector(
            selectedPeriodLiveData.value as ISelectorItem, mutableListOf(
                SelectionPeriod.LAST_WEEK(),
                SelectionPeriod.LAST_30_DAYS(),
                SelectionPeriod.CUSTOM()
            ).also { periods ->
                if (!reportingScenariosRepository.getCurrentBundlePeriod()!!.isPeriodEmpty)
                    // The current-bundle period is inserted at index 2, ahead of CUSTOM, and only
                    // when it is not empty.
                    periods.add(2, reportingScenariosRepository.getCurrentBundlePeriod()!!)
            }, AppRouter.RESULT_CODE_SELECT_PERIOD_USAGE_DETAILS
        )
    )

    fun refreshUsageHistory() {
        if (isPeriodTheSame) {
            isPeriodTheSame = false
            return
        }
        // A fetch starts only before the first fetch exists or after the last one has completed;
        // otherwise the call does nothing.
        if (fetchUsageHistoryJob == null || fetchUsageHistoryJob?.isCompleted == true)
            fetchUsageHistoryJob = fetchUsageHistory()
    }
}
