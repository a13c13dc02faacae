/*
 * Wraps a single otpId string in an immutable data class.
 */
package com.ralmedor.models.dzing

data class DzingChangePin(
    val otpId: String,
)
