/*
 * Holds otpId and code together; both are required, non-null strings.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingPaymentsCreateRequest(
        val otpId: String,
        val code: String
)
