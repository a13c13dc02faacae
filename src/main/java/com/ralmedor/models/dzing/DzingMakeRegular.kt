/*
 * Immutable pair of the otpId and testCode strings; neither field has a default value.
 */
package com.ralmedor.models.dzing

data class DzingMakeRegular(
    val otpId: String,
    val testCode: String
)
