/*
 * Binds each FreeGBDataModelItem into an inflated ItemFreeGbBinding row and forwards taps on the
 * row to a callback. The adapter keeps the callback in its own onClickItem and copies it into the
 * holder on every bind. So a callback assigned after rows are bound reaches them only once they
 * are bound again. Each bind installs a new click listener with its own 800 ms debounce.
 */
package com.ralmedor.bank.deposit_money

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.bank.databinding.ItemFreeGbBinding
import org.koin.core.component.KoinComponent
import org.threeten.bp.Instant

class FreeBundleSelectorAdapter :
    BaseAdapter<FreeGBDataModel.FreeGBDataModelItem, FreeBundleSelectorAdapter.SelectorViewHolder>(),
    KoinComponent {

    var onClickItem: ((FreeGBDataModel.FreeGBDataModelItem, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SelectorViewHolder(
            ItemFreeGbBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) =
        getItem(position).let { freeGbHolderModel ->
            if (freeGbHolderModel != null) {
                holder.bind(freeGbHolderModel)
                holder.onClickItem = onClickItem
            }
        }

    inner class SelectorViewHolder(private val binding: ItemFreeGbBinding) :
        RecyclerView.ViewHolder(binding.root),
        BaseAdapter.Bindable<FreeGBDataModel.FreeGBDataModelItem> {

        var onClickItem: ((FreeGBDataModel.FreeGBDataModelItem, View) -> Unit)? = null

        override fun bind(item: FreeGBDataModel.FreeGBDataModelItem) {
            /** Привязка данных к binding объекту **/
            binding.data = item
            // Applies the new data immediately instead of on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()

            /** Слушатель событий при нажатии на элемент списка (с защитой от повторных нажатий) **/
            itemView.setOnClickListener(object : View.OnClickListener {
                // This timestamp belongs to the listener object, which each bind replaces, so the
                // debounce starts over whenever the row is rebound.
                private var lastTime: Long = 0
                override fun onClick(view: View) {
                    // Because lastTime starts at 0, the first tap always passes. After a tap at
                    // 1000 ms, a tap at 1500 ms is ignored, and a tap at 1900 ms goes through.
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onClickItem(item, view)
                    }
                }
            })
        }

        /**
         * Does nothing when no callback has been assigned.
         */
        private fun onClickItem(item: FreeGBDataModel.FreeGBDataModelItem, view: View) {
            onClickItem?.let { onClickHolderItem ->
                onClickHolderItem(item, view)
            }
        }
    }
}
