/*
 * Turns each raw JSON message from the chat server into a ChatEvent. It first reads only the
 * method field and maps it to a ChatMethod. It then parses the whole element again into the
 * matching response class and converts that to the model. The instance keeps one piece of state:
 * whether an auth result has been seen. Because of it, the first auth result is reported as
 * initialised and later ones as recreated, so the same instance must be reused across auth results
 * for that distinction to hold.
 */
package com.ralmedor.data.features.chat

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.ralmedor.data.features.chat.ChatMethod.AUTH_RESULT
import com.ralmedor.data.features.chat.ChatMethod.CHAT_ATTACHMENT
import com.ralmedor.data.features.chat.ChatMethod.CHAT_HISTORY
import com.ralmedor.data.features.chat.ChatMethod.CHAT_MESSAGE
import com.ralmedor.data.features.chat.ChatMethod.CHAT_READ
import com.ralmedor.data.features.chat.ChatMethod.CHAT_SEND_CONFIRM
import com.ralmedor.data.features.chat.ChatMethod.CHAT_STATE
import com.ralmedor.models.chat.ChatEvent
import timber.log.Timber

/**
 * Routing and converting external json response to app-model class
 * [ChatEvent] subclass
 */
internal class ChatEventDeserializer(private val gson: Gson) {

    /**
     * Set on the first auth result and never reset, so every later auth result handled by this
     * instance becomes Recreated.
     */
    private var wasChatInitialized = false

    /**
     * UNKNOWN and any other unmatched method fall to the else branch and yield ParseError instead
     * of throwing.
     */
    fun deserialize(json: JsonElement): ChatEvent = when (
        ChatMethod.parseChatMethod(gson.fromJson(json, MethodResponse::class.java).method)) {
        AUTH_RESULT ->      onAuthorisationResult(json)
        CHAT_STATE ->       getChatState(json)
        CHAT_READ ->        getRead(json)
        CHAT_MESSAGE ->     getMessage(json)
        CHAT_SEND_CONFIRM ->getSendConfirm(json)
        CHAT_HISTORY ->     getHistory(json)
        CHAT_ATTACHMENT ->  getAttachment(json)
        else -> ChatEvent.ParseError(json).also { Timber.tag("CHAT::").e("Failed to parse this server response:\n$json") }
    }

    private fun onAuthorisationResult(json: JsonElement): ChatEvent {
        Timber.tag("CHAT::").d("ChatEventDeserializer.onAuthorisationResult()")
        val response = gson.fromJson(json, AuthResponse::class.java)
        return when {
            // Example: the first auth.result gives Initialised and flips the flag, and a second
            // one gives Recreated.
            wasChatInitialized -> response.toRecreated()
            else -> {
                wasChatInitialized = true
                response.toInitialized()
            }
        }
    }
    private fun getChatState(json: JsonElement): ChatEvent.ChatState {
        Timber.tag("CHAT::").d("ChatEventDeserializer.getChatState()")
        return gson.fromJson(json, StateResponse::class.java).toModel()
    }
    private fun getRead(json: JsonElement): ChatEvent.Read {
        Timber.tag("CHAT::").d("ChatEventDeserializer.getRead()")
        return gson.fromJson(json, ReadResponse::class.java).toModel()
    }
    private fun getSendConfirm(json: JsonElement): ChatEvent.SendConfirm {
        Timber.tag("CHAT::").d("ChatEventDeserializer.getSendConfirm()")
        return gson.fromJson(json, SendConfirmResponse::class.java).toModel()
    }
    private fun getHistory(json: JsonElement): ChatEvent.History {
        Timber.tag("CHAT::").d("ChatEventDeserializer.getHistory()")
        // Only the history conversion is handed the shared Gson instance.
        return gson.fromJson(json, GetHistoryResponse::class.java).toModel(gson)
    }
    private fun getMessage(json: JsonElement): ChatEvent.Message.ChatMessage {
        Timber.tag("CHAT::").d("ChatEventDeserializer.getMessage()")
        return gson.fromJson(json, MessageResponse::class.java).toModel()
    }
    private fun getAttachment(json: JsonElement): ChatEvent.Message.Attachment {
        Timber.tag("CHAT::").d("ChatEventDeserializer.getAttachment()")
        return gson.fromJson(json, GetAttachmentResponse::class.java).toModel()
    }
}
