/*
 * Recurring payment settings where all four fields are nullable and only paymentDate can be
 * reassigned after construction.
 */
package com.ralmedor.models

import org.threeten.bp.LocalDate

data class RecurringConfiguration(
        var paymentDate: LocalDate?,
        val payment: String?,
        val cardNumber: String?,
        val cardCompany: String?
)
