package com.ralmedor.data.features.chat

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ralmedor.models.chat.ChatEvent

/**
 * The history mixes text messages and attachments; an entry with an "attachment" is read as one.
 */
internal data class GetHistoryResponse(
    val chat_id: Long?,
    val messages: List<JsonElement>?,
) {
    fun toModel(gson: Gson) = ChatEvent.History(
        chatId = chat_id ?: -1,
        messages = messages.orEmpty().map {
            if (it.isJsonObject && it.asJsonObject.has("attachment")) {
                gson.fromJson(it, GetAttachmentResponse::class.java).toModel()
            } else {
                gson.fromJson(it, MessageResponse::class.java).toModel()
            }
        },
    )
}
