/*
 * Runs the reporting API calls on the IO dispatcher, filling in the customer and product ids from
 * the cached customer info for each call. The list responses are converted with
 * toListRemoteInteractorResult before they reach the caller. Summary results are also written to
 * ReportingScenariosStorage, which later serves them through getSummaryUsageCached. The period
 * getters and setters only forward to the same storage object, so every caller sharing that
 * storage sees the same selection.
 */
package com.ralmedor.data.features.reporting

import com.ralmedor.common.toListRemoteInteractorResult
import com.ralmedor.data.features.customer.CustomerScenariosRepository
import com.ralmedor.data.features.reporting.requests.UsageReportRequest
import com.ralmedor.enums.RequestType
import com.ralmedor.enums.SelectionPeriod
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class ReportingScenariosRepository(
    private val reportingScenariosAPI: ReportingScenariosAPI,
    private val reportingScenariosStorage: ReportingScenariosStorage,
    private val customerScenariosRepository: CustomerScenariosRepository,
) {

    suspend fun getCustomerReportUsage(
        fromDate: LocalDate,
        toDate: LocalDate,
    ) = withContext(IO) {
        // Uses cached customer info. If no customer is available, both ids fall back to empty
        // strings, and the request is still sent with those empty headers.
        val customer = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
        val customerId = customer?.id ?: ""
        val productId = customer?.simpleBundleProductId ?: ""

        reportingScenariosAPI.getCustomerReportUsage(
            customerId = customerId,
            productId = productId,
            fromDate = fromDate,
            toDate = toDate
        ).toListRemoteInteractorResult()
    }

    suspend fun getCustomerReportSummary(
        fromDate: LocalDate,
        toDate: LocalDate,
    ) = withContext(IO) {
        val customer = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
        val customerId = customer?.id ?: ""
        val productId = customer?.simpleBundleProductId ?: ""

        reportingScenariosAPI.getCustomerReportSummary(
            customerId = customerId,
            productId = productId,
            fromDate = fromDate,
            toDate = toDate
        ).doOnSuccess {
            // Converts each response row with toModel and replaces the whole cached list rather
            // than appending to it. The inner it shadows the outer list parameter.
            reportingScenariosStorage.summaryUsage = it.map { it.toModel() }
        }.toListRemoteInteractorResult()

    }

    suspend fun getCustomerReportPayments(
        fromDate: LocalDate,
        toDate: LocalDate,
    ) = withContext(IO) {
        val customer = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
        val customerId = customer?.id ?: ""
        val productId = customer?.simpleBundleProductId ?: ""

        reportingScenariosAPI.getCustomerReportPayments(
            customerId = customerId,
            productId = productId,
            fromDate = fromDate,
            toDate = toDate
        ).toListRemoteInteractorResult()
    }


    /**
     * Empty until getCustomerReportSummary stores a list, and empty again after clearReportCash.
     */
    fun getSummaryUsageCached() = reportingScenariosStorage.summaryUsage

    fun setCurrentBundlePeriod(selectionPeriod: SelectionPeriod) {
        reportingScenariosStorage.currentBundlePeriod = selectionPeriod
    }

    fun getCurrentBundlePeriod() = reportingScenariosStorage.currentBundlePeriod


    fun setSelectedPeriod(selectionPeriod: SelectionPeriod) {
        reportingScenariosStorage.selectedPeriod = selectionPeriod
    }

    fun getSelectedPeriod() =  reportingScenariosStorage.selectedPeriod

    /**
     * Clears the explicit period selection and the summary list, but leaves currentBundlePeriod as
     * it is.
     */
    fun clearReportCash() {
        reportingScenariosStorage.clearReportCash()
    }

    suspend fun usageReport(from: LocalDate, to: LocalDate, email: String) =
        withContext(IO) {
            val customer = customerScenariosRepository.getCustomerInfo(RequestType.CACHED).get()
            val customerId = customer?.id ?: ""
            val productId = customer?.simpleBundleProductId ?: ""
            // Unlike the fetch methods, this returns the raw NetResult without the
            // toListRemoteInteractorResult conversion.
            reportingScenariosAPI.usageReport(
                customerId = customerId,
                productId = productId,
                usageReportRequest = UsageReportRequest(
                    from = from,
                    to = to,
                    email = email
                )
            )
        }
}
