/*
 * Holds ttmmCustomerId and dzingClientId as one immutable value, both required and non-null.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingLoginRequest(
        val ttmmCustomerId: String,
        val dzingClientId: String
)
