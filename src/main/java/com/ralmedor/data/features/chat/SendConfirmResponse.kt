/*
 * Maps a nullable send confirmation payload to ChatEvent.SendConfirm, using -1 for missing IDs.
 */
package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.ChatEvent

data class SendConfirmResponse(
    val chat_id: Long?,
    val message_id: Long?,
) {
    fun toModel() = ChatEvent.SendConfirm(
        chatId = chat_id ?: -1,
        messageId = message_id ?: -1,
    )
}
