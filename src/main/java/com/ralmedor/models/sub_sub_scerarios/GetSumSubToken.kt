package com.ralmedor.models.sub_sub_scerarios

/**
 * Access token the verification SDK is launched with.
 */
data class GetSumSubToken(
    val token: String,
)
