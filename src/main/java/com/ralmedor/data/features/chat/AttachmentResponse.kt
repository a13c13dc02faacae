/*
 * Holds an attachment's optional URL and its type as received.
 */
package com.ralmedor.data.features.chat

import com.ralmedor.models.chat.AttachmentType

internal data class AttachmentResponse(
    val url: String?,
    val type: AttachmentType,
)
