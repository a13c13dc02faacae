/*
 * Error body with a status, a reason and a message for a disabled login.
 */
package com.ralmedor.models.errors

data class LoginDisabledError(
    val status: Int,
    val reason: String,
    val message: String
)
