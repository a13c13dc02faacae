/*
 * Immutable holder for an access token, a refresh token and a list of scope strings.
 */
package com.ralmedor.models.dzing

data class DzingLoginToken(
    val accessToken: String,
    val refreshToken: String,
    val scope: List<String>,
)
