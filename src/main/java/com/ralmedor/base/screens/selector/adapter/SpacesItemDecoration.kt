package com.ralmedor.base.screens.selector.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds space above the first item and below the last one, so both can scroll to the list's
 * centre.
 */
class SpacesItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) {
            outRect.top = space
        }
        if (position == state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
