/*
 * Holds a recurring payment's date, payment, card number and card company. toModel copies them in
 * the same order into the RecurringConfiguration model.
 */
package com.ralmedor.data.features.payment.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.RecurringConfiguration
import org.threeten.bp.LocalDate

data class RecurringConfigurationResponse(
    val paymentDate: LocalDate,
    val payment: String,
    val cardNumber: String,
    val cardCompany: String
) : JsonResponse<RecurringConfiguration> {

    override fun toModel(): RecurringConfiguration {
        return RecurringConfiguration(paymentDate, payment, cardNumber, cardCompany)
    }
}
