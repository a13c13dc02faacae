package com.ralmedor.data.features.chat

/**
 * Every socket event names its kind in "method".
 */
internal data class MethodResponse(
    val method: String,
)
