/*
 * Immutable record of an integer id plus paymentLink and referenceNumber strings, compared by
 * value.
 */
package com.ralmedor.models.dzing

data class DzingPaymentsCreate(
    val id: Int,
    val paymentLink: String,
    val referenceNumber: String,
)
