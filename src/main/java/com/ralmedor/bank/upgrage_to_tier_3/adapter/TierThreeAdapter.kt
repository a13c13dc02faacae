/*
 * Shows a list of uploaded photos plus an add-photo tile, and turns their clicks into the two
 * constructor callbacks. onCreateViewHolder picks a holder from an integer view type equal to an
 * ItemType ordinal. onBindViewHolder then casts that holder according to the model's class, so
 * each model's view type and class must agree. Clicks go through the debounced onClick extension
 * below.
 */
package com.ralmedor.bank.upgrage_to_tier_3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.adapter.RvModelBase
import com.ralmedor.bank.databinding.ItemAddPhotoBinding
import com.ralmedor.bank.databinding.ItemUploadedPhotoBinding
import org.threeten.bp.Instant
import java.util.Locale

class TierThreeAdapter(
    private val onDeleteItemClicked: (name: String) -> Unit,
    private val onAddPhotoClicked: () -> Unit
) : BaseAdapter<RvModelBase, RecyclerView.ViewHolder>() {

    /**
     * Ordinals serve as the view type ints, so reordering these entries changes the numbers that
     * models carry and that holders are created from.
     */
    enum class ItemType {
        UPLOADED_ITEM, ADD_PHOTO_ITEM;
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ItemType.UPLOADED_ITEM.ordinal -> {
                val binding = ItemUploadedPhotoBinding.inflate(inflater, parent, false)
                UploadedPhotoVH(binding)
            }
            ItemType.ADD_PHOTO_ITEM.ordinal -> {
                val binding = ItemAddPhotoBinding.inflate(inflater, parent, false)
                AddPhotoVH(binding)
            }
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item leaves the holder unbound.
        getItem(position)?.let { model ->
            when (model) {
                is UploadedItem -> {
                    (holder as UploadedPhotoVH).bind(model)
                }
                is AddPhotoItem -> {
                    (holder as AddPhotoVH).bind(model)
                }
            }
        }
    }

    inner class AddPhotoVH(binding: ItemAddPhotoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RvModelBase) {
            itemView.onClick { onAddPhotoClicked() }
        }
    }

    inner class UploadedPhotoVH(val binding: ItemUploadedPhotoBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RvModelBase) {
            (model as UploadedItem).run {
                binding.tvPhotoType.text = type.toUpperCase(Locale.getDefault())
                binding.tvPhotoName.text = name
                // The delete callback identifies the photo by name alone, so two items with equal
                // names cannot be told apart by the receiver.
                binding.icDeletePhoto.onClick { onDeleteItemClicked(model.name) }
            }
        }
    }
}

// Ignores clicks that come within delayMs of the last accepted one.
private inline fun View.onClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(view: View) {
            // lastTime starts at 0, so the first click always passes. With the default 800, if a
            // click is accepted at t, a second click at t+500 is dropped, while one at t+900 runs.
            if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                lastTime = Instant.now().toEpochMilli()
                action()
            }
        }
    })
}
