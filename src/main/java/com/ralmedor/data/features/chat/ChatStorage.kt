/*
 * Persists chat messages that were not sent as one JSON string in SharedPreferences through a
 * property delegate. The setter serializes with the Gson from Koin's root scope, and the getter
 * parses the string back with a new Gson.
 */
package com.ralmedor.data.features.chat

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralmedor.chat.ChatItem
import com.ralmedor.common.SharedPreferencesDelegate

import org.koin.core.context.GlobalContext

import timber.log.Timber

class ChatStorage(sharedPreferences: SharedPreferences) {

    private var notSentChatMessagesStorage: String by SharedPreferencesDelegate(sharedPreferences, NOT_SEND_CHAT_MESSAGES_KEY, "")

    fun setNotSentChatMessages(notSendMessages: List<ChatItem.Message>) {
        val messagesJson = try {
            GlobalContext.get().scopeRegistry.rootScope.get<Gson>().toJson(notSendMessages)
        } catch (e: Exception) {
            // If serialization fails, an empty string is stored, which clears the earlier list.
            Timber.e(e)
            ""
        }

        notSentChatMessagesStorage = messagesJson
    }

    fun getNotSentChatMessages(): List<ChatItem.Message> {
        // An empty stored string parses to null, so the getter falls back to an empty list.
        Gson().fromJson<List<ChatItem.Message>>(notSentChatMessagesStorage, object : TypeToken<List<ChatItem.Message>>() {}.type)?.let { return it }
        return emptyList()
    }

    companion object {
        const val NOT_SEND_CHAT_MESSAGES_KEY = "NOT_SEND_CHAT_MESSAGES_KEY"
    }
}
