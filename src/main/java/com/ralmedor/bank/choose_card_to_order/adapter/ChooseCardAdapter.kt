/*
 * Shows a fixed two-item list, virtual card first and plastic card second, and tracks the selected
 * row in currentPosition. Each row gets its label and background colour from its card type and
 * shows the "your choice" header only when its position is the current one. getCurrentItem maps
 * the selected position back to its card type.
 */
package com.ralmedor.bank.choose_card_to_order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.ItemCardActiveBinding
import com.ralmedor.base.animation.custom_animations.fadeIn
import com.ralmedor.base.extensions.applyAnimationForChildren
import com.ralmedor.enums.MaterialCardType

class ChooseCardAdapter : RecyclerView.Adapter<ChooseCardAdapter.VH>() {
    val cardTypes = listOf(MaterialCardType.VIRTUAL, MaterialCardType.PLASTIC)

    var currentPosition = 0
        set(value) {
            notifyItemChanged(value)
            notifyItemChanged(field)
            field = value
        }

    /**
     * currentPosition must be 0 or 1; any other value makes this lookup throw.
     */
    fun getCurrentItem(): MaterialCardType {
        return cardTypes[currentPosition]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding =
            ItemCardActiveBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(cardTypes[position])
    }

    override fun getItemCount() = cardTypes.size

    inner class VH(val binding: ItemCardActiveBinding) : RecyclerView.ViewHolder(binding.root) {


        private fun showViews() {
            // A zero-length fade-in makes the card container's children visible at once every time
            // a row is bound.
            binding.clCardContainer.applyAnimationForChildren {
                fadeIn { duration = 0 }
            }.start()
        }

        fun bind(cardType: MaterialCardType) {
            showViews()

            with(binding) {
                // Any material type other than these two returns early and leaves the row's text,
                // colour and header as they were.
                val (name, color) =
                    when (cardType) {
                        MaterialCardType.VIRTUAL -> Pair(
                            root.context.getString(R.string.choose_card_to_order_virtual_card),
                            ContextCompat.getColor(root.context, R.color.grey_E7E7E8)
                        )
                        MaterialCardType.PLASTIC -> Pair(
                            root.context.getString(R.string.choose_card_to_order_physical_card),
                            ContextCompat.getColor(root.context, R.color.green_00FFD1)
                        )
                        else -> return
                    }
                tvCardType.text = name
                cvCard.setCardBackgroundColor(color)

                // The header is cleared explicitly on other rows because recycled views may still
                // hold the text from an earlier selection.
                tvHeader.text = if (absoluteAdapterPosition == currentPosition)
                    root.context.getString(R.string.choose_card_your_choice)
                else ""
            }
        }
    }
}
