/*
 * Defines three fixed modes that callers compare by enum identity.
 */
package com.ralmedor.chat.tab_less_chat

enum class SingleChatMode {
    ORDER_TRACKING,
    RESTORE_PASSWORD,
    DEFAULT
}
