/*
 * A history entry without an attachment, which Gson fills and toModel turns into a ChatMessage.
 */
package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.ChatEvent

internal data class MessageResponse(
    val id_message: Long?,
    val owner: Boolean?,
    val owner_name: String?,
    val time: Long?,
    val read: Boolean?,
    val message: String?,
    val id_quote: Long?,
    val quote: String?,
) {
    /**
     * Missing fields get defaults (-1 id, false flags, zero time, empty text); the quote id and
     * text stay null.
     */
    fun toModel() = ChatEvent.Message.ChatMessage(
        id_message = id_message ?: -1,
        owner = owner ?: false,
        owner_name = owner_name.orEmpty(),
        time = time ?: 0,
        read = read ?: false,
        message = message.orEmpty(),
        id_quote = id_quote,
        quote = quote,
    )
}
