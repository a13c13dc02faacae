/*
 * Models chat list rows as a sealed hierarchy of text messages, file attachments, audio
 * attachments and a single divider. The base holds message id, sender side, operator name and a
 * mutable read flag.
 */
package com.ralmedor.chat

import com.ralmedor.models.chat.AttachmentType

sealed class ChatItem(
    val id_message: Long,
    val isClientMessage: Boolean,
    val operatorName: String,
    var isRead: Boolean
) {
    class Message(
        id_message: Long,
        operatorName: String,
        isClientMessage: Boolean,
        isRead: Boolean,
        val message: String,
        var isFailed: Boolean = false,
        var isSent: Boolean = false,
        val time: Long,
        val id_quote: Long?,
        val quote: String?
    ) : ChatItem(
        id_message = id_message,
        operatorName = operatorName,
        isClientMessage = isClientMessage,
        isRead = isRead
    )

    class Attachment(
        id_message: Long,
        isClientMessage: Boolean,
        operatorName: String,
        isRead: Boolean,
        val url: String,
        val time: Long,
        val type: AttachmentType,
    ) : ChatItem(
        id_message = id_message,
        operatorName = operatorName,
        isClientMessage = isClientMessage,
        isRead = isRead
    ) {
        /**
         * Strips one trailing slash before taking the last path segment, so "a/b/report.pdf/"
         * gives "report.pdf"; an empty url throws in url.last().
         */
        val fileName = (if (url.last() == '/') url.dropLast(1) else url).split("/").last()
        /**
         * Text after the last dot; a name without a dot yields the whole name, e.g. "readme".
         */
        val fileType = fileName.split('.').last()
    }

    class AttachmentAudio(
        id_message: Long,
        isClientMessage: Boolean,
        operatorName: String,
        isRead: Boolean,
        val url: String,
        val time: Long,
        var playButtonText: String,
    ) : ChatItem(
        id_message = id_message,
        operatorName = operatorName,
        isClientMessage = isClientMessage,
        isRead = isRead
    )

    /**
     * One shared instance with id -1 and an empty operator name.
     */
    object Divider : ChatItem(
        id_message = -1L,
        operatorName = "",
        isClientMessage = false,
        isRead = false
    )
}
