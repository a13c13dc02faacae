/*
 * Holds the customer id, email, method and otp used to confirm an email.
 */
package com.ralmedor.data.features.email_verification.requests

data class VerifyEmailRequest(
    val ttmCustomerId: String,
    val email: String,
    val method: String,
    val otp: String
)
