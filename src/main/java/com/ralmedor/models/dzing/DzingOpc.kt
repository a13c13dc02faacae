/*
 * Wraps a single opc string in an immutable data class that is compared by value.
 */
package com.ralmedor.models.dzing

data class DzingOpc(
    val opc: String,
)
