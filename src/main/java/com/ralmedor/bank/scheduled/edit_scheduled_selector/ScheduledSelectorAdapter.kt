/*
 * Shows a list of integers in a RecyclerView, one per row as text, and passes row clicks to
 * onClickItem. Content is set through replaceAll, which clears the list with a removal notice and
 * then appends the new values through addAll. getItemPosition then finds a value's row.
 */
package com.ralmedor.bank.scheduled.edit_scheduled_selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.databinding.ItemScheduledSelectorBinding
import org.threeten.bp.Instant

class ScheduledSelectorAdapter(
    val onClickItem: (Int) -> Unit
) : RecyclerView.Adapter<ScheduledSelectorAdapter.ScheduledSelectorViewHolder>() {

    private val _items: MutableList<Int> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledSelectorViewHolder {
        val binding = ItemScheduledSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScheduledSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScheduledSelectorViewHolder, position: Int) {
        _items.getOrNull(position)?.let(holder::bind)
    }

    override fun getItemCount(): Int {
        return _items.size
    }

    fun getItemPosition(item: Int): Int {
        // Gives the first matching row, or -1 when the value is absent.
        return _items.indexOfFirst { it == item }
    }

    fun addAll(items: List<Int>) {
        if (items.isEmpty())
            return

        val itemCount = itemCount
        // Always equals itemCount, so new values go at the end: with 3 rows and 2 new values, they
        // fill positions 3 and 4.
        val index = itemCount.coerceAtMost(itemCount)

        _items.addAll(index, items)

        // An empty list gets a full refresh instead of a range notice.
        if (itemCount == 0) {
            notifyDataSetChanged()
            return
        }

        notifyItemRangeInserted(index, items.size)
    }

    private fun clear() {
        val itemCount = itemCount
        _items.clear()
        // Uses the count taken before clearing, since itemCount is zero afterwards.
        notifyItemRangeRemoved(0, itemCount)
    }

    fun replaceAll(items: List<Int>) {
        clear()
        addAll(items)
    }

    inner class ScheduledSelectorViewHolder(
        private val binding: ItemScheduledSelectorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Int) {
            binding.tvData.text = item.toString()
            binding.executePendingBindings()

            // Ignores repeated clicks within delayMs of the last accepted one
            itemView.setOnClickListener(object : View.OnClickListener {
                private val delayMs: Long = 800
                // Kept per listener, and each bind makes a new listener, so a rebound row accepts
                // its next click at once.
                private var lastTime: Long = 0

                override fun onClick(view: View) {
                    // Example: an accepted click at 1000 ms blocks one at 1500 ms, but one at 1900
                    // ms passes.
                    if ((Instant.now().toEpochMilli() - lastTime) > delayMs) {
                        lastTime = Instant.now().toEpochMilli()
                        onClickItem(item)
                    }
                }
            })
        }
    }
}
