/*
 * Incoming chat events as a sealed hierarchy, so a when over ChatEvent can cover every case
 * without an else branch. Both message kinds share their id, sender, time and read flag through
 * the Message base, one carrying text and the other an attachment. History carries a list that can
 * mix both kinds, and ParseError keeps the raw JSON element.
 */
package com.ralmedor.models.chat

import com.google.gson.JsonElement

sealed class ChatEvent {
    /**
     * Returns only the subclass name, such as ChatState, so logs show the event kind without any
     * field values or message text.
     */
    override fun toString(): String {
        return this::class.java.simpleName
    }

    class Initialised(val chatId: Long,
                      val created: Boolean) : ChatEvent()

    class Recreated(val chatId: Long,
                    val created: Boolean) : ChatEvent()

    class ChatState(val chatId: Long,
                    val operatorName: String,
                    val isOpened: Boolean) : ChatEvent()

    class Read(val chatId: Long,
               val owner: Boolean) : ChatEvent()

    /**
     * Base for both message kinds; because it is sealed, a when over Message needs only
     * ChatMessage and Attachment branches.
     */
    sealed class Message(val id_message: Long,
                         val owner: Boolean,
                         val owner_name: String,
                         val time: Long,
                         val read: Boolean) : ChatEvent() {

        class ChatMessage(id_message: Long,
                          owner: Boolean,
                          owner_name: String,
                          time: Long,
                          read: Boolean,
                          val message: String,

                          val id_quote: Long?,
                          val quote: String?) : Message(id_message, owner, owner_name, time, read)

        class Attachment(id_message: Long,
                         owner: Boolean,
                         owner_name: String,
                         time: Long,
                         read: Boolean,
                         val type: AttachmentType,
                         val url: String) : Message(id_message, owner, owner_name, time, read)
    }

    class SendConfirm(val chatId: Long,
                      val messageId: Long) : ChatEvent()

    class History(val chatId: Long,
                  val messages: List<Message>) : ChatEvent()

    class ParseError(val json: JsonElement) : ChatEvent()
}
