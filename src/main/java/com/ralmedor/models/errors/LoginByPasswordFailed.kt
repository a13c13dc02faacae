/*
 * Error body with a status, a reason and a message for a failed password login.
 */
package com.ralmedor.models.errors

data class LoginByPasswordFailed (
    val status: Int,
    val reason: String,
    val message: String
)
