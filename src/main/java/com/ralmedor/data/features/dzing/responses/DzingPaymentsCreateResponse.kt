/*
 * Converts a payment-creation reply, whose fields may be missing, into a non-null
 * DzingPaymentsCreate model.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingPaymentsCreate

data class DzingPaymentsCreateResponse(
    val id: Int?,
    val paymentLink: String?,
    val referenceNumber: String?
) : JsonResponse<DzingPaymentsCreate> {

    /**
     * Absent values become -1 for the id and empty strings for the link and reference number.
     */
    override fun toModel() = DzingPaymentsCreate(
        id ?: -1,
        paymentLink ?: "",
        referenceNumber ?: ""
    )
}
