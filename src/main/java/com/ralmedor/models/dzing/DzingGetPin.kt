/*
 * Wraps a single PIN string in a value-compared data class.
 */
package com.ralmedor.models.dzing

data class DzingGetPin(
    val pin: String,
)
