/*
 * Retrofit endpoints for reminders. A GET fetches one customer's reminders by the customer_id
 * query parameter. Two POSTs send a JSON body to mark a reminder as viewed or closed. Each call
 * suspends and returns a NetResult rather than a raw response.
 */
package com.ralmedor.data.features.reminder

import com.ralmedor.common.NetResult
import com.ralmedor.data.features.reminder.requests.CloseReminderRequest
import com.ralmedor.data.features.reminder.requests.ViewReminderRequest
import com.ralmedor.data.features.reminder.responses.CloseReminderResponse
import com.ralmedor.data.features.reminder.responses.RemindersResponse
import com.ralmedor.data.features.reminder.responses.ViewReminderResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ReminderAPI {

    /**
     * The relative paths get, view and close resolve against the base URL of the Retrofit
     * instance.
     */
    @GET("get")
    suspend fun getReminders(
        @Query("customer_id") customerId: String
    ): NetResult<RemindersResponse>

    @POST("view")
    suspend fun viewReminder(@Body request: ViewReminderRequest): NetResult<ViewReminderResponse>

    @POST("close")
    suspend fun closeReminder(@Body request: CloseReminderRequest): NetResult<CloseReminderResponse>
}
