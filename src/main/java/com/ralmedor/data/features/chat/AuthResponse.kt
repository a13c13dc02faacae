/*
 * Carries the server's auth result and turns it into either a recreated or an initialised chat
 * event.
 */
package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.ChatEvent

internal data class AuthResponse(
    val chat_id: Long,
    val created: Boolean,
) {
    fun toRecreated() = ChatEvent.Recreated(chat_id, created)
    fun toInitialized() = ChatEvent.Initialised(chat_id, created)
}
