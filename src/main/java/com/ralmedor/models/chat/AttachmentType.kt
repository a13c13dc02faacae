/*
 * Lists the kinds of chat attachment: generic file, image or audio.
 */
package com.ralmedor.models.chat

enum class AttachmentType {
    FILE, IMG, AUDIO
}
