/*
 * Error body with a status code, reason, message and a timestamp kept as an unparsed string.
 */
package com.ralmedor.models.errors

data class AddDataRequestError (
    val status: Int,
    val reason: String,
    val message: String,
    val timestamp: String
)
