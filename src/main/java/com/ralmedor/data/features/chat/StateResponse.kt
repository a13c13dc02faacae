/*
 * Converts a nullable chat state payload into ChatEvent.ChatState; a missing chat_id becomes -1.
 */
package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.ChatEvent

internal data class StateResponse(
    val chat_id: Long?,
    val chat: ChatResponse?,
) {
    fun toModel() = ChatEvent.ChatState(
        chatId = chat_id ?: -1,
        operatorName = chat?.name.orEmpty(),
        isOpened = chat?.state == "open"
    )
}
