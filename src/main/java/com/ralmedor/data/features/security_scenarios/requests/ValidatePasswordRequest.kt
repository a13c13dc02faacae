/*
 * Body for validatePass, sending just the password to be checked.
 */
package com.ralmedor.data.features.security_scenarios.requests

data class ValidatePasswordRequest(
    val password: String
)
