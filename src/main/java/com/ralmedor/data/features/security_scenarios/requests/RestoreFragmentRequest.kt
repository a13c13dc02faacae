/*
 * Body for restorePassword, sending the msisdn together with a hash string.
 */
package com.ralmedor.data.features.security_scenarios.requests

data class RestoreFragmentRequest(
    val msisdn: String,
    val hash: String
)
