package com.ralmedor.common

/**
 * Four results of a chain of calls, like Pair and Triple for two and three.
 */
data class NetResultContainer4<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
)
