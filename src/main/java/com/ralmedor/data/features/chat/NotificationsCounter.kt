package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.ChatCommand
import com.ralmedor.models.chat.ChatEvent

/**
 * Counts the operator's messages the customer has not read yet, from the chat socket's traffic.
 * Reading the chat (a sent Read command) sets the count back to zero.
 */
class NotificationsCounter {
    private val unreadMessageIds = mutableSetOf<Long>()
    private var notificationCountListener: ((Int) -> Unit)? = null

    fun setNotificationCountListener(listener: ((Int) -> Unit)?) {
        notificationCountListener = listener
    }

    fun getNotificationCount() {
        notificationCountListener?.invoke(unreadMessageIds.size)
    }

    fun parseOnMessage(chatEvent: ChatEvent) {
        when (chatEvent) {
            is ChatEvent.History -> chatEvent.messages.forEach { addIfUnread(it) }
            is ChatEvent.Message -> addIfUnread(chatEvent)
            else -> return
        }
        getNotificationCount()
    }

    fun parseSend(command: ChatCommand) {
        if (command is ChatCommand.Read) {
            unreadMessageIds.clear()
            getNotificationCount()
        }
    }

    private fun addIfUnread(message: ChatEvent.Message) {
        if (!message.owner && !message.read) unreadMessageIds.add(message.id_message)
    }
}
