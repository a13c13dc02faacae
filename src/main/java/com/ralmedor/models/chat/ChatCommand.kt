/*
 * Outgoing chat requests, each a class whose method field defaults to its request name, so callers
 * supply only the payload before the object is serialized to JSON.
 */
package com.ralmedor.models.chat

import com.google.gson.annotations.SerializedName

sealed class ChatCommand {

    class Authorize(val method: String = "auth",
                    @SerializedName("device_id")
                    val deviceId: String,
                    val username: String = "") : ChatCommand()

    class Send(val method: String = "chat.send",
               val message: String,
               val message_id: Long? = null,
               val id_quote: Long? = null) : ChatCommand()

    class GetHistory(val method: String = "chat.history",
                     val limit: Int,
                     @SerializedName("offset_id")
                     val offsetId: Long) : ChatCommand()

    class Read(val method: String = "chat.read") : ChatCommand()
}
