/*
 * Snaps a linear list to its nearest item only while neither end of the list is fully visible.
 * findSnapView returns null in that case, so a list scrolled to its first or last item stays where
 * it is, and any other layout manager gets the standard linear snapping.
 */
package com.ralmedor.base.screens.selector

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class CustomSnapHelper : LinearSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? =
        if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager)) {
            null
        } else {
            super.findSnapView(layoutManager)
        }

    /**
     * False as soon as item 0 or the final item is completely visible; for example, with 10 items
     * and positions 3 to 9 fully shown, the last check fails and no snap happens.
     */
    private fun needToDoSnap(layoutManager: LinearLayoutManager) =
        layoutManager.findFirstCompletelyVisibleItemPosition() != 0 && layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1


    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
        if (layoutManager is LinearLayoutManager) {
            layoutManager.getChildAt(layoutManager.findFirstCompletelyVisibleItemPosition())
        }
        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
    }
}
