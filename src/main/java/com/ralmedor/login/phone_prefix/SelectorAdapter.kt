/*
 * Binds phone-prefix items into list rows and forwards taps to onClickItem. Text is white or dark
 * depending on a flag set through setIsWhite. Koin injects colorProvider, and getItemPosition
 * finds an item by its English name.
 */
package com.ralmedor.login.phone_prefix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.base.R
import com.ralmedor.login.databinding.ItemPhonePrefixBinding
import com.ralmedor.login.phone_prefix.PhonePrefixDataModel.PhonePrefixModelItem
import com.ralmedor.resproviders.color.ColorProvider

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.threeten.bp.Instant

class SelectorAdapter(
    val onClickItem: (PhonePrefixModelItem) -> Unit,
) : BaseAdapter<PhonePrefixModelItem, SelectorAdapter.SelectorViewHolder>(),
    KoinComponent {

    /**
     * This flag is only read in bind, so changing it affects rows bound afterwards, not rows
     * already on screen.
     */
    private var isWhite: Boolean = false
    private val colorProvider: ColorProvider by inject()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectorViewHolder {
        return SelectorViewHolder(
            ItemPhonePrefixBinding.inflate(LayoutInflater.from(parent.context),
                parent,
                false))
    }

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        // When getItem returns null, the recycled row keeps whatever it showed before.
        val item = getItem(position)
        if (item != null) {
            holder.bind(item)
        }
    }

    fun setIsWhite(isWhite: Boolean) {
        this.isWhite = isWhite
    }

    /**
     * Items match on nameEn rather than full equality; the index of the first match is returned,
     * or -1 if there is none.
     */
    fun getItemPosition(item: PhonePrefixModelItem): Int {
        items.forEachIndexed { index, modelItem ->
            if (modelItem.nameEn == item.nameEn) {
                return index
            }
        }
        return -1
    }

    inner class SelectorViewHolder(
        private val binding: ItemPhonePrefixBinding
    ) : RecyclerView.ViewHolder(binding.root), BaseAdapter.Bindable<PhonePrefixModelItem> {
        override fun bind(item: PhonePrefixModelItem) {
            binding.data = item
            binding.executePendingBindings()
            if (isWhite){
                binding.tvPhonePrefixView.setTextColor(colorProvider.getColor(R.color.white_FFFFFF))
            } else {
                binding.tvPhonePrefixView.setTextColor(colorProvider.getColor(R.color.black_2D2D2D))
            }
            // A fresh listener is set on every bind, so a rebound row starts with its tap timer
            // reset.
            itemView.setOnClickListener(object : View.OnClickListener {

                private var lastTime = 0L

                override fun onClick(view: View?) {
                    val currentTime = Instant.now().toEpochMilli()
                    // A tap less than 800 ms after the last accepted one is ignored. For example,
                    // with a tap accepted at t, one at t+500 is dropped and one at t+900 goes
                    // through. Because lastTime starts at 0, the first tap always passes.
                    if ((currentTime - lastTime) > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onClickItem(item)
                    }
                }
            })
        }

    }

}
