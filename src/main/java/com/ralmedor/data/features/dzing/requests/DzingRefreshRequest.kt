/*
 * Holds refreshToken plus the same two identifiers that DzingLoginRequest carries, all required.
 */
package com.ralmedor.data.features.dzing.requests

data class DzingRefreshRequest(
        val refreshToken: String,
        val ttmmCustomerId: String,
        val dzingClientId: String
)
