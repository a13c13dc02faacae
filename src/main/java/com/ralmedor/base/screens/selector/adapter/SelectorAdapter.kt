/*
 * Shows SelectorItem rows in a list and reports taps through onClickItem. Each row is inflated
 * from a data-binding layout and bound to its item. Its currency text is optionally turned white,
 * its arrow is hidden for scheduled-state items, and it gets a fresh click listener. The colour
 * provider comes from Koin injection, and getItemPosition finds rows by title instead of by
 * identity.
 */
package com.ralmedor.base.screens.selector.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.base.R
import com.ralmedor.base.databinding.ItemSelectorBinding
import com.ralmedor.base.extensions.hide
import com.ralmedor.base.extensions.show
import com.ralmedor.resproviders.color.ColorProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

class SelectorAdapter(val isWhite: Boolean = false, val onClickItem: (SelectorItem) -> Unit) : BaseAdapter<SelectorItem, SelectorAdapter.SelectorViewHolder>(), KoinComponent {

    private val colorProvider: ColorProvider by inject()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
        val binding = ItemSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        // When getItem yields null, the holder is not rebound and keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class SelectorViewHolder(private val binding: ItemSelectorBinding) : RecyclerView.ViewHolder(binding.root), Bindable<SelectorItem> {
        override fun bind(item: SelectorItem) = with(binding) {
            data = item
            // Applies the new data at once rather than on the next frame, so a recycled row does
            // not briefly show its previous item.
            executePendingBindings()
            // isWhite is fixed for the whole adapter, so either every row's currency text is set
            // to white here or none is touched.
            if (isWhite) {
                tvCurrency.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))
            }
            if (item.isScheduledSelectorState) {
                ivArrow.hide()
            } else {
                ivArrow.show()
            }
            // Ignores repeated clicks within 800 ms of the last handled one
            itemView.setOnClickListener(object : View.OnClickListener {
                // lastTime lives in this listener, which is replaced on every bind, so the 800 ms
                // window restarts whenever the row is rebound; the first tap always passes because
                // lastTime starts at 0.
                var lastTime = 0L
                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        onClickItem(item)
                    }
                }
            })
        }
    }

    /**
     * Compares selectorTitle values and returns the index of the first match, or -1 when no item
     * has that title.
     */
    fun getItemPosition(item: SelectorItem): Int {
        return items.indexOfFirst {
            it.selectorItem.selectorTitle == item.selectorItem.selectorTitle
        }
    }
}
