/*
 * Error body with a status, a reason and a message for an order that was canceled automatically.
 */
package com.ralmedor.models.errors

data class OrderAutoCanceledRequestError (
    val status: Int,
    val reason: String,
    val message: String
)
