package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.ChatEvent

internal data class ReadResponse(
    val chat_id: Long?,
    val owner: Boolean?,
) {
    /**
     * A missing chat id becomes -1, as in the other chat responses.
     */
    fun toModel() = ChatEvent.Read(
        chatId = chat_id ?: -1,
        owner = owner ?: false,
    )
}
