/*
 * Maps an email response to an Email model, passing the address and verified flag by position.
 */
package com.ralmedor.data.features.customer.responses.customerInfo

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.Email

data class EmailResponse(
    val email: String = "",
    val verified: Boolean
): JsonResponse<Email> {
    override fun toModel(): Email {
        return Email(
            email, verified
        )
    }
}
