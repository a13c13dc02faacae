package com.ralmedor.models

/**
 * A mobile network a number can be ported from.
 */
data class MobileOperator(
    val name: String,
)
