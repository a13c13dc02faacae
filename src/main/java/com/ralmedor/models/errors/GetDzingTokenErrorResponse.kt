/*
 * Error body with a numeric status, a reason and a message, returned when a token request fails.
 */
package com.ralmedor.models.errors

data class GetDzingTokenErrorResponse(
    val status: Int,
    val reason: String,
    val message: String
)
