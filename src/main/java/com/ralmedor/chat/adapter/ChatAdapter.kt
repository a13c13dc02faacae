/*
 * Builds a delegate-driven list adapter for chat items and, on construction, stores a width and
 * two colors in companion fields shared by every instance.
 */
package com.ralmedor.chat.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.ralmedor.chat.ChatItem
import com.ralmedor.chat.R
import com.ralmedor.extensions.getSdpAsPixel

class ChatAdapter(
    context: Context,
    vararg adapters: AdapterDelegate<List<ChatItem>>,
) : ListDelegationAdapter<List<ChatItem>>(*adapters) {
    /**
     * Each new adapter overwrites the shared values, so they stay -1 until one is built with a
     * Context.
     */
    init {
        YOU_HIGHLIGHT_WIDTH = context.getSdpAsPixel(32)
        YOU_HIGHLIGHT_COLOR = ContextCompat.getColor(context, R.color.black_1E1E1E)
        OPERATOR_HIGHLIGHT_COLOR = ContextCompat.getColor(context, R.color.green_00FFD1)
    }

    companion object {
        const val YOU_TEXT = "You: "
        var YOU_HIGHLIGHT_WIDTH: Int = -1
        var YOU_HIGHLIGHT_COLOR: Int = -1
        var OPERATOR_HIGHLIGHT_COLOR: Int = -1
    }
}
