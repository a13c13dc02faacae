/*
 * Wraps a single password value as the body of a token request.
 */
package com.ralmedor.data.features.dzing_scenarios.requests

data class GetTokenRequestBody(
    val password: String
)
