/*
 * Paints a copy of the header that owns the topmost visible row over the list, and slides or fades
 * it away as the next header reaches it. onDrawOver finds the row under the top edge and walks
 * back through isHeader to its header position. It then builds and binds a detached view holder
 * for that position and caches it in currentHeader. The cache is dropped after a full adapter
 * change or a layout pass, so the next draw rebinds it.
 */
package com.ralmedor.bank.account

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the header of the current day group as a sticky header over the list,
 * pushing it out when the next header reaches it.
 */
class AccountDayItemDecoration(
    private val recyclerView: RecyclerView,
    private val needHeight: Int,
    private val shouldFadeOutHeader: Boolean = false,
    private val isHeader: (itemPosition: Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * A null value makes getHeaderViewForItem create, bind and measure a fresh holder.
     */
    private var currentHeader: CurrentHeader? = null

    class CurrentHeader(val position: Int, val holder: RecyclerView.ViewHolder)

    init {
        /**
         * This observer is attached only if an adapter is already set when the decoration is
         * constructed.
         */
        recyclerView.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                currentHeader = null
            }
        })

        /**
         * A layout pass also clears the cache, so a header whose data changed through item-level
         * notifications is rebound on the next draw.
         */
        doOnEachNextLayout(recyclerView) {
            currentHeader = null
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Probes at the start padding, needHeight below the top padding. When no row lies there,
        // as in an empty list, nothing is drawn.
        val rectItemDay = parent.findChildViewUnder(parent.paddingStart.toFloat(), needHeight.toFloat() + parent.paddingTop)
            ?: return
        val itemPosition = parent.getChildAdapterPosition(rectItemDay)
        if (itemPosition == -1) {
            return
        }
        val headerView = getHeaderViewForItem(itemPosition, parent) ?: return
        // The contact point is the sticky header's bottom in list coordinates. The row straddling
        // it decides whether the next header is pushing.
        val childInContact = getChildInContact(parent, headerView.bottom + parent.paddingTop + needHeight)
            ?: return

        // The header moves only when the row at the contact point is a header. For item position
        // 1, it stays put while that row still starts below the contact point.
        val shouldMoveHeader = isHeader(parent.getChildAdapterPosition(childInContact)) &&
                !(itemPosition == 1 && parent.top + childInContact.top > headerView.bottom + parent.paddingTop + needHeight)

        when {
            // The offset is needHeight + paddingTop - parent.top. For example, 40 + 8 - 0 places
            // the header 48 px down.
            shouldMoveHeader -> moveHeader(c, headerView, childInContact, needHeight + parent.paddingTop - parent.top)
            itemPosition == 1 && parent.top > needHeight -> return
            else -> drawHeader(c, headerView, needHeight + parent.paddingTop - parent.top)
        }
    }

    private fun getHeaderViewForItem(itemPosition: Int, parent: RecyclerView): View? {
        parent.adapter ?: return null

        val headerPosition = getHeaderPositionForItem(itemPosition)
        if (headerPosition == RecyclerView.NO_POSITION) {
            return null
        }

        val holderType = parent.adapter?.getItemViewType(headerPosition)

        // Reuse the cached header while it still matches position and view type
        if (currentHeader?.position == headerPosition && currentHeader?.holder?.itemViewType == holderType) {
            return currentHeader?.holder?.itemView
        }

        // holderType is non-null here because the adapter was checked at the top of the method.
        val header = parent.adapter?.createViewHolder(parent, holderType!!)
        if (header != null) {
            (parent.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?)?.onBindViewHolder(header, headerPosition)

            // RecyclerView never lays out this detached view, so it has to be measured and
            // positioned here to have a size to draw.
            header.itemView.fixLayoutSize(parent)
            currentHeader = CurrentHeader(headerPosition, header)
        }
        return header?.itemView
    }

    private fun View.fixLayoutSize(parent: ViewGroup) {
        val widthSpec =
            View.MeasureSpec.makeMeasureSpec(
                parent.width,
                View.MeasureSpec.EXACTLY
            )
        val heightSpec =
            View.MeasureSpec.makeMeasureSpec(
                parent.height,
                View.MeasureSpec.UNSPECIFIED
            )
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.paddingStart + parent.paddingEnd,
                layoutParams.width
            )
        val childHeightSpec =
            ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.paddingTop + parent.paddingBottom + needHeight,
                layoutParams.height
            )

        measure(childWidthSpec, childHeightSpec)
        layout(0, 0, measuredWidth, measuredHeight)
    }

    private fun drawHeader(c: Canvas, header: View, paddingTop: Int) {
        c.save()
        c.translate(0f, paddingTop.toFloat())
        header.draw(c)
        c.restore()
    }

    private fun moveHeader(c: Canvas, currentHeader: View, nextHeader: View, paddingTop: Int) {
        c.save()
        if (shouldFadeOutHeader) {
            // Alpha shrinks as the next header climbs. With a 60 px tall next header whose top
            // sits 30 px below the offset, alpha is 30 / 60 * 255 = 127.
            c.saveLayerAlpha(
                RectF(0f, 0f, c.width.toFloat(), c.height.toFloat()),
                (((nextHeader.top - paddingTop).toFloat() / nextHeader.height.toFloat()) * 255).toInt()
            )
        } else {
            // Without fading, the header is clipped to its own slot, so the part pushed above the
            // offset is cut off.
            c.clipRect(0, paddingTop, c.width, paddingTop + currentHeader.height)
        }
        // Puts the current header's bottom on the next header's top, so both move up together.
        c.translate(0f, nextHeader.top.toFloat() - currentHeader.height)
        currentHeader.draw(c)
        if (shouldFadeOutHeader) {
            // This pops the layer pushed by saveLayerAlpha before the outer save is restored.
            c.restore()
        }
        c.restore()
    }

    // Walks back from the item to the nearest header position
    private fun getHeaderPositionForItem(itemPosition: Int): Int {
        // Example: with headers at 0 and 3, item 5 yields 3. If no header exists at or above the
        // item, NO_POSITION comes back and nothing is drawn.
        var headerPosition = RecyclerView.NO_POSITION
        var currentPosition = itemPosition
        do {
            if (isHeader(currentPosition)) {
                headerPosition = currentPosition
                break
            }
            currentPosition -= 1
        } while (currentPosition >= 0)
        return headerPosition
    }

    private fun getChildInContact(parent: RecyclerView, contactPoint: Int): View? {
        var childInContact: View? = null
        // Returns the first child, in child order, whose decorated bounds (margins included)
        // satisfy top <= contactPoint < bottom.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val bounds = Rect()
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (bounds.bottom > contactPoint) {
                if (bounds.top <= contactPoint) {
                    childInContact = child
                    break
                }
            }
        }
        return childInContact
    }

    private fun doOnEachNextLayout(view: View, action: (View) -> Unit) {
        // The listener is never removed and runs the action after the list's layout passes.
        view.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom -> action(view) }
    }
}
