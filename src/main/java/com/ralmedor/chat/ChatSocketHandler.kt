/*
 * Contract for a chat transport: open a socket by connection id, send commands, receive events
 * through onChatEvent, then close; uploads suspend and return a NetResult.
 */
package com.ralmedor.chat

import android.net.Uri
import com.ralmedor.common.NetResult
import com.ralmedor.models.chat.ChatCommand
import com.ralmedor.models.chat.ChatEvent

interface ChatSocketHandler {
    var onChatEvent: ((ChatEvent) -> Unit)?
    var connectionId: String
    suspend fun uploadAttachment(uri: Uri): NetResult<UploadFileResponse>
    fun openSocket(connectionId: String)
    fun closeSocket()
    fun sendCommand(command: ChatCommand)
}
