/*
 * Lays out adapter items in a two-column grid: FULL_WIDTH items span both columns, and every other
 * item takes one.
 */
package com.ralmedor.bottomsheettelecom

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.ralmedor.bottomsheettelecom.bselement.Mode

internal class BSEGridLayoutManager(
    context: Context,
    adapter: BSAdapter
) : GridLayoutManager(context, 2) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int) =
                when (adapter.data[position].mode) {
                    // Matches the span count of 2, so the item fills its row.
                    Mode.FULL_WIDTH -> 2
                    else -> 1
                }
        }
    }
}
