/*
 * Holds the email address and method sent to begin email verification.
 */
package com.ralmedor.data.features.email_verification.requests

data class StartEmailVerificationRequest(
    val email: String,
    val method: String
)
