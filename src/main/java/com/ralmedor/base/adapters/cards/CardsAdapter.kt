/*
 * Displays card items in a RecyclerView: each holder inflates the card layout through data
 * binding, and the item at each bound position becomes the layout's data.
 */
package com.ralmedor.base.adapters.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.adapter.RvModelBase
import com.ralmedor.base.databinding.ItemCardBinding

class CardsAdapter : BaseAdapter<RvModelBase, CardsAdapter.CardViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardsAdapter.CardViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        // A null item skips binding, so a recycled holder keeps its old content.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class CardViewHolder(private val binding: ItemCardBinding) :
        RecyclerView.ViewHolder(binding.root),
        BaseAdapter.Bindable<RvModelBase> {

        override fun bind(item: RvModelBase) {
            if (item is CardItem) {
                binding.data = item
                // Applies the new data now rather than on the next frame, so recycled rows show
                // the right content at once.
                binding.executePendingBindings()

            }
        }
    }
}
