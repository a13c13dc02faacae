/*
 * Maps the method strings of server chat messages to enum constants, with UNKNOWN as the fallback.
 */
package com.ralmedor.data.features.chat

internal enum class ChatMethod(val method: String) {
    AUTH_RESULT         ("auth.result"),
    CHAT_READ           ("chat.read"),
    CHAT_MESSAGE        ("chat.message"),
    CHAT_SEND_CONFIRM   ("chat.sendconfirm"),
    CHAT_HISTORY        ("chat.history"),
    CHAT_ATTACHMENT     ("chat.attachment"),
    CHAT_STATE          ("chat.state"),
    UNKNOWN             (""),
    ;

    companion object {
        /**
         * Matching ignores case, so "Chat.Read" gives CHAT_READ, and any unmatched string gives
         * UNKNOWN.
         */
        fun parseChatMethod(value: String): ChatMethod {
            return values().firstOrNull {
                it.method.equals(value, true)
            } ?: UNKNOWN
        }
    }
}
