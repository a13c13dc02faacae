/*
 * Carries otpId and testCode, both plain strings, as one value.
 */
package com.ralmedor.models.dzing

data class DzingInitCreatePinCard(
    val otpId: String,
    val testCode: String,
)
