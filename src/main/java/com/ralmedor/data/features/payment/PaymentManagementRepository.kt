/*
 * Runs PaymentManagementAPI calls on the IO dispatcher and keeps the last saved-card and
 * recurring-configuration responses in PaymentManagementStorage. When cached is true, the getters
 * read that store first; otherwise they call the network and overwrite the stored response on
 * success. The delete methods clear the matching stored entries on success, so later cached reads
 * go back to the network.
 */
package com.ralmedor.data.features.payment

import com.ralmedor.common.NetResult
import com.ralmedor.common.asSuccess
import com.ralmedor.common.primitiveToRemoteInteractorResult
import com.ralmedor.common.toModel
import com.ralmedor.models.CustomerSavedCard
import com.ralmedor.models.RecurringConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate

class PaymentManagementRepository(
    private val paymentManagementAPI: PaymentManagementAPI,
    private val paymentManagementStorage: PaymentManagementStorage
) {

    /**
     * With cached = true and a stored response, this returns that response as a model without a
     * request. With an empty store or cached = false, it fetches, and only a successful response
     * replaces the stored one before mapping.
     */
    suspend fun getCustomerSavedCard(
        cached: Boolean = false
    ): NetResult<CustomerSavedCard> = withContext(Dispatchers.IO) {

        // Serve the stored response when the caller allows it
        paymentManagementStorage.customerSavedCardResponse
            ?.takeIf { cached }
            ?.toModel()
            ?.asSuccess()
            ?.let { return@withContext it }

        paymentManagementAPI.getCustomerSavedCard().doOnSuccess {
            paymentManagementStorage.customerSavedCardResponse = it
        }.toModel()
    }

    suspend fun deleteCustomerSavedCard(): NetResult<Unit> = withContext(Dispatchers.IO) {
        paymentManagementAPI.deleteCustomerSavedCard().doOnSuccess {
            paymentManagementStorage.customerSavedCardResponse = null
            // Deleting the card also drops the stored recurring configuration, so cached reads of
            // both refetch afterwards.
            paymentManagementStorage.recurringConfigurationResponse = null
        }.primitiveToRemoteInteractorResult()
    }

    suspend fun initRecurringPayment(paymentDate: LocalDate, amount: String): NetResult<Unit> =
        withContext(Dispatchers.IO) {
            try {
                paymentManagementAPI.initRecurringPayment(
                    paymentDate = paymentDate,
                    amount = amount
                ).primitiveToRemoteInteractorResult()
            } catch (e: Exception) {
                // Any exception thrown by the call becomes a Failure holding the exception's text
                // instead of propagating; this is the only method here that catches.
                NetResult.Error.Failure(message = e.toString())
            }
        }

    suspend fun deleteRecurringPayment(): NetResult<Unit> = withContext(Dispatchers.IO) {
        paymentManagementAPI.deleteRecurringPayment().doOnSuccess {
            // Only the recurring entry is cleared, and the stored card stays.
            paymentManagementStorage.recurringConfigurationResponse = null
        }.primitiveToRemoteInteractorResult()
    }

    suspend fun getRecurringConfiguration(
        cached: Boolean = false
    ): NetResult<RecurringConfiguration> = withContext(Dispatchers.IO) {
        // Serve the stored response when the caller allows it
        paymentManagementStorage.recurringConfigurationResponse
            ?.takeIf { cached }
            ?.toModel()
            ?.asSuccess()
            ?.let { return@withContext it }

        paymentManagementAPI.getRecurringConfiguration().doOnSuccess {
            paymentManagementStorage.recurringConfigurationResponse = it
        }.toModel()
    }
}
