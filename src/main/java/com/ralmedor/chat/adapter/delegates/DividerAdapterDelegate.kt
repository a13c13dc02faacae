package com.ralmedor.chat.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R

/**
 * Delegate for ChatItem.Divider rows, inflating item_divider with no click handling.
 */
fun dividerAdapterDelegate(): AdapterDelegate<List<ChatItem>> =
    adapterDelegateLayoutContainer<ChatItem.Divider, ChatItem>(R.layout.item_divider) {
            // The divider layout is static and needs no binding
        }
