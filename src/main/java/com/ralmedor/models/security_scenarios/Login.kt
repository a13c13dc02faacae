/*
 * Holds the token string returned for a login.
 */
package com.ralmedor.models.security_scenarios

data class Login(
    val token: String,
)
