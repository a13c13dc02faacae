package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.ChatEvent

/**
 * A message whose body is a file: its kind and link sit under "attachment".
 */
internal data class GetAttachmentResponse(
    val id_message: Long?,
    val owner: Boolean?,
    val owner_name: String?,
    val time: Long?,
    val read: Boolean?,
    val attachment: AttachmentResponse,
) {
    fun toModel() = ChatEvent.Message.Attachment(
        id_message = id_message ?: -1,
        owner = owner ?: false,
        owner_name = owner_name.orEmpty(),
        time = time ?: 0,
        read = read ?: false,
        type = attachment.type,
        url = attachment.url.orEmpty(),
    )
}
