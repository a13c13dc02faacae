/*
 * Carries an email address and a method string for starting email verification.
 */
package com.ralmedor.data.features.customer.requests

data class StartEmailVerificationRequest(
    val email:String,
    val method:String
)
