/*
 * Holds an access token together with an optional refresh token and an optional list of scope
 * strings.
 */
package com.ralmedor.models.dzing_scenarios

data class DzingAuthToken(
    val accessToken: String,
    val refreshToken: String?,
    val scope: List<String>?
)
