/*
 * Joins the chat HTTP API, the socket handler and local storage. It sends a fixed
 * self-notification tagged with the socket's connection id, and it passes unsent messages to and
 * from storage.
 */
package com.ralmedor.data.features.chat

import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.ChatSocketHandler
import com.ralmedor.data.features.chat.requests.NotificationSelfRequest

internal class ChatRepository(
    private val chatAPI: ChatAPI,
    private val chatSocket: ChatSocketHandler,
    private val chatStorage: ChatStorage,
) {

    /**
     * connectionId is read at call time, not when the repository is built.
     */
    suspend fun notificationSelf() {
        chatAPI.notificationSelf(
            NotificationSelfRequest(
                chatSocket.connectionId,
                message = MESSAGE_SELF,
            )
        )
    }

    fun setNotSentChatMessages(notSentMessages: List<ChatItem.Message>) =
        chatStorage.setNotSentChatMessages(notSentMessages)

    fun getNotSentChatMessages() = chatStorage.getNotSentChatMessages()

    companion object {
        private const val MESSAGE_SELF = "We’ll try to do better. You may get a message from one of our Customer Support agents asking about your experience."
    }
}
