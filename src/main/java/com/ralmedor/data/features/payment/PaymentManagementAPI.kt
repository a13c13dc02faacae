/*
 * Declares the payment endpoints as Retrofit suspend functions, each returning a NetResult: GET
 * and DELETE on the saved card, and POST, GET and DELETE on the recurring payment.
 */
package com.ralmedor.data.features.payment

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.payment.responses.CustomerSavedCardResponse
import com.ralmedor.data.features.payment.responses.RecurringConfigurationResponse
import org.threeten.bp.LocalDate
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PaymentManagementAPI {

    @GET("v1/card")
    suspend fun getCustomerSavedCard(): NetResult<CustomerSavedCardResponse>

    @DELETE("v1/card")
    suspend fun deleteCustomerSavedCard(): NetResult<Unit>

    /**
     * The date and amount are sent as URL query parameters, not in a request body, and the amount
     * string is passed on unchanged.
     */
    @POST("v1/recurring")
    suspend fun initRecurringPayment(
        @Query("paymentDate") paymentDate: LocalDate,
        @Query("amount") amount: String
    ): NetResult<Unit>

    @DELETE("v1/recurring")
    suspend fun deleteRecurringPayment(): NetResult<Unit>

    @GET("v1/recurring")
    suspend fun getRecurringConfiguration(): NetResult<RecurringConfigurationResponse>
}
