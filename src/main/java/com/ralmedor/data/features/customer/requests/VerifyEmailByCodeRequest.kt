package com.ralmedor.data.features.customer.requests

/**
 * The token is the code the user got by email.
 */
data class VerifyEmailByCodeRequest(
    val token: String,
)
