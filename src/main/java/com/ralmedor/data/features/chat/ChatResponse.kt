/*
 * Holds a chat's name and state as optional strings from the server.
 */
package com.ralmedor.data.features.chat

internal data class ChatResponse(
    val name: String?,
    val state: String?,
)
