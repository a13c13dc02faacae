/*
 * Keeps a RecyclerView adapter's items in one private list and pairs each edit with the matching
 * change notification. Subclasses supply the view holders, while callers edit the data through the
 * add, replace, set, remove and clear methods, each with a withoutNotify flag that skips the
 * notification; a row's view type is read from its model's itemType. Insert and replace methods
 * clamp positions past the end to the end, and inserting into an empty list triggers a full
 * refresh instead of a range insert.
 */
package com.ralmedor.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<ModelT : RvModelBase, ViewHolderT : RecyclerView.ViewHolder> : RecyclerView.Adapter<ViewHolderT>() {

    /**
     * Stays null until setOnclickListener is called; it is protected so subclasses can invoke it
     * with the clicked model, which may be null.
     */
    protected var onClick: ((ModelT?) -> Unit)? = null

    companion object {
        /**
         * Default payload for the three-argument replace; being non-null, it sends that call down
         * the notifyItemChanged(position, payload) branch.
         */
        const val PAYLOAD_NO_ANIMATION = -1
    }

    private val _items: MutableList<ModelT> = ArrayList()

    override fun getItemCount() = _items.size

    interface Bindable<T : RvModelBase> {
        fun bind(item: T)
    }

    override fun getItemViewType(position: Int): Int {
        // Positions outside the list have no item, so this throws IllegalArgumentException instead
        // of returning a view type.
        val item = getItem(position) ?: throw IllegalArgumentException()
        return item.itemType
    }

    fun setOnclickListener(onClick: (ModelT?) -> Unit) {
        this.onClick = onClick
    }

    fun isEmpty() = _items.isEmpty()

    /** использовать только для чтения (для добавления и удаления использовать методы [addAll], [add], [remove] */
    val items get() = _items as List<ModelT>

    fun <T : ModelT> addAll(
        items: List<T>,
        withoutNotify: Boolean = false
    ) {
        addAll(items, itemCount, withoutNotify)
    }

    fun <T : ModelT> addAll(
        items: List<T>,
        startPosition: Int,
        withoutNotify: Boolean = false
    ) {
        if (items.isEmpty()) {
            return
        }

        val wasEmpty = itemCount == 0

        // A start past the end is clamped to append: with 5 items and startPosition 9, the items
        // go in at index 5; negative positions are not clamped and make ArrayList.addAll throw.
        val addPosition = if (startPosition > itemCount) {
            itemCount
        } else {
            startPosition
        }

        _items.addAll(addPosition, items)
        if (!withoutNotify){
            // wasEmpty was read before the insert, so the first fill of an empty list redraws
            // everything through notifyDataSetChanged.
            if (wasEmpty) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(addPosition, items.size)
            }
        }
    }

    fun <T : ModelT> add(
        item: T,
        withoutNotify: Boolean = false
    ) {
        add(item, itemCount, withoutNotify)
    }

    fun <T : ModelT> add(
        item: T,
        startPosition: Int,
        withoutNotify: Boolean = false
    ) {

        val wasEmpty = itemCount == 0

        val addPosition = if (startPosition > itemCount) {
            itemCount
        } else {
            startPosition
        }

        _items.add(addPosition, item)
        if (!withoutNotify){
            if (wasEmpty) {
                notifyDataSetChanged()
            } else {
                notifyItemInserted(addPosition)
            }
        }
    }

    fun getItem(position: Int): ModelT? =
        _items.getOrNull(position)

    fun <T : ModelT> replace(
        item: T,
        position: Int,
        withoutNotify: Boolean = false
    ): ModelT = replace(item, position, PAYLOAD_NO_ANIMATION, withoutNotify)

    fun <T : ModelT> replace(
        item: T,
        position: Int,
        payload: Any?,
        withoutNotify: Boolean = false
    ): ModelT {

        val replacePosition = if (position > itemCount) {
            itemCount
        } else {
            position
        }

        // The old item is removed and the new one inserted at the same index, so the list size is
        // unchanged and the removed item is returned; the index must name an existing item for
        // removeAt to succeed.
        val res = _items.removeAt(replacePosition)

        _items.add(replacePosition, item)
        if (!withoutNotify){
            if (payload == null) {
                notifyItemChanged(position)
            } else {
                notifyItemChanged(position, payload)
            }
        }
        return res
    }

    /**
     * Set new item at [position] with [payload] containing info about position's item changed
     */
    fun <T : ModelT> replaceWithoutRemoving(
        item: T,
        position: Int,
        payload: Any?,
        withoutNotify: Boolean = false
    ): ModelT {

        val replacePosition = if (position > itemCount) {
            itemCount
        } else {
            position
        }

        // ArrayList.set swaps the element in place and returns the one it replaced, which this
        // method passes back to the caller.
        val res = _items.set(replacePosition, item)
        if (!withoutNotify){
            if (payload == null) {
                notifyItemChanged(replacePosition)
            } else {
                notifyItemChanged(replacePosition, payload)
            }
        }
        return res
    }

    /**
     * Set new item at [position] with [payload] containing info about position's item changed
     */
    fun <T : ModelT> set(
        item: T,
        position: Int,
        payload: Any?,
        withoutNotify: Boolean = false
    ) {

        val replacePosition = if (position > itemCount) {
            itemCount
        } else {
            position
        }

        _items.set(replacePosition, item)
        if (!withoutNotify){
            if (payload == null) {
                notifyItemChanged(replacePosition)
            } else {
                notifyItemChanged(replacePosition, payload)
            }
        }
    }

    fun <T : ModelT> replaceAll(
        items: List<T>,
        withoutNotify: Boolean = false
    ) {
        // With notifications on, clear reports the old range removed, and addAll then finds the
        // list empty and calls notifyDataSetChanged; with 3 old and 2 new items that is
        // notifyItemRangeRemoved(0, 3) followed by a full refresh, while an empty new list leaves
        // only the removal.
        clear(withoutNotify)
        addAll(items, withoutNotify = withoutNotify)
    }

    fun <T : ModelT> replaceAllWithoutUpdate(
        items: List<T>
    ) {
        // Sends no notification, so the caller must notify the adapter itself before the
        // RecyclerView draws rows from the new list.
        _items.clear()
        _items.addAll(items)
    }

    fun clear(
        withoutNotify: Boolean = false
    ) {
        // The size is captured before clearing because itemCount reads the live list and would be
        // 0 afterwards.
        val size = itemCount
        _items.clear()
        if (!withoutNotify){
            notifyItemRangeRemoved(0, size)
        }
    }

    fun remove(
        position: Int,
        withoutNotify: Boolean = false
    ): ModelT? {
        // Out-of-range positions, including negative ones, return null without touching the list.
        if (position in 0 until itemCount) {
            val res = _items.removeAt(position)
            if (!withoutNotify){
                // Removing the first item or the last remaining one triggers a full refresh; any
                // other removal, such as index 2 of 5, is announced with notifyItemRemoved.
                if (_items.isNotEmpty() && position != 0) {
                    notifyItemRemoved(position)
                } else {
                    notifyDataSetChanged()
                }
            }
            return res
        }
        return null
    }
}
