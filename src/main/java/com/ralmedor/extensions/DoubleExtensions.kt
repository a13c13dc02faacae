/*
 * Null-tolerant Double arithmetic in which a null operand counts as 0.0, except that a null
 * divisor with a non-null receiver counts as 1.0.
 */
package com.ralmedor.extensions

operator fun Double?.minus(value: Double?) = (this ?: 0.0) - (value ?: 0.0)
operator fun Double.minus(value: Double?) = this - (value ?: 0.0)

operator fun Double?.div(value: Double?) = (this ?: 0.0) / (value ?: 0.0)
/**
 * 6.0 / null returns 6.0 unchanged.
 */
operator fun Double.div(value: Double?) = this / (value ?: 1.0)

operator fun Double.times(value: Double?) = this * (value ?: 0.0)
operator fun Double?.times(value: Double?) = (this ?: 0.0) * (value ?: 0.0)
