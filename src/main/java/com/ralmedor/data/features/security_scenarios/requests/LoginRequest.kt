/*
 * Body for the login call, carrying only the password, while the token travels as a header.
 */
package com.ralmedor.data.features.security_scenarios.requests

data class LoginRequest(
    val password: String
)
