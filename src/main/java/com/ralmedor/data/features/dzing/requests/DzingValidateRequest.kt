/*
 * Carries an amount, beneficiary id, currency and payment details for validation, plus a flag for
 * returning an OTP code.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode
import java.math.BigDecimal

data class DzingValidateRequest (
        val amount: BigDecimal,
        val beneficiaryId: Int,
        val currency: CurrencyCode,
        val paymentDetails: String,
        val returnOtpCode: Boolean)
