/*
 * Carries a saved card's number and company and copies both unchanged into the CustomerSavedCard
 * model in toModel.
 */
package com.ralmedor.data.features.payment.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.CustomerSavedCard

data class CustomerSavedCardResponse(
    val cardNumber: String,
    val cardCompany: String
) : JsonResponse<CustomerSavedCard> {

    override fun toModel(): CustomerSavedCard {
        return CustomerSavedCard(cardNumber, cardCompany)
    }
}
