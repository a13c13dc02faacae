/*
 * Declares the Retrofit endpoints for customer reports. Every call identifies the customer and
 * product through the X-TTMM-CUSTOMER-ID and X-TTMM-PRODUCT-ID headers, not through the path. The
 * three GET calls take a from/to date range as query parameters and return a list wrapped in
 * NetResult. The POST call sends its parameters in a request body instead.
 */
package com.ralmedor.data.features.reporting

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.reporting.requests.UsageReportRequest
import com.ralmedor.data.features.reporting.responses.CustomerReportPaymentResponse
import com.ralmedor.data.features.reporting.responses.CustomerReportSummaryResponse
import com.ralmedor.data.features.reporting.responses.CustomerReportUsageResponse
import org.threeten.bp.LocalDate
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface ReportingScenariosAPI {

/**
 * Per-record usage for the range; the repository passes this result through without caching it.
 */
@GET("v1/getCustomerReport/product_usage")
    suspend fun getCustomerReportUsage(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Header("X-TTMM-PRODUCT-ID") productId: String,
        @Query("from")
        fromDate: LocalDate,
        @Query("to")
        toDate: LocalDate,
    ): NetResult<List<CustomerReportUsageResponse>>

    /**
     * Summary rows for the range; this is the only response the repository copies into
     * ReportingScenariosStorage.
     */
    @GET("v1/getCustomerReport/product_usage_summary")
    suspend fun getCustomerReportSummary(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Header("X-TTMM-PRODUCT-ID") productId: String,
        @Query("from")
        fromDate: LocalDate,
        @Query("to")
        toDate: LocalDate,
    ): NetResult<List<CustomerReportSummaryResponse>>

    @GET("v1/getCustomerReport/product_payments")
    suspend fun getCustomerReportPayments(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Header("X-TTMM-PRODUCT-ID") productId: String,
        @Query("from")
        fromDate: LocalDate,
        @Query("to")
        toDate: LocalDate,
    ): NetResult<List<CustomerReportPaymentResponse>>

    /**
     * Returns Unit, so the caller learns only the outcome of the request, with no data back.
     */
    @POST("v1/emailCustomerReport")
    suspend fun usageReport(
        @Header("X-TTMM-CUSTOMER-ID") customerId: String,
        @Header("X-TTMM-PRODUCT-ID") productId: String,
        @Body usageReportRequest: UsageReportRequest,
    ): NetResult<Unit>

}
