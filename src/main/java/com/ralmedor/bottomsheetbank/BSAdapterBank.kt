/*
 * Extends the shared bottom-sheet adapter with four bank row kinds. onCreateViewHolder picks a
 * layout binding and holder from the view type, and hands any other type to the base adapter. Each
 * holder fills its views in bind and wires row and close taps to the onClick and onCloseClick
 * callbacks given to the constructor. Every listener ignores taps that come within 800 ms of its
 * last accepted tap. The reminder holder also removes its element from data before calling
 * onCloseClick.
 */
package com.ralmedor.bottomsheetbank

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.tint
import com.ralmedor.bottomsheetbank.databinding.ItemRecentPayBinding
import com.ralmedor.bottomsheetbank.databinding.ItemSpaceBottomSheetBinding
import com.ralmedor.bottomsheettelecom.BSAdapter
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.NewReminder
import com.ralmedor.bottomsheettelecom.bselement.RecentPay
import com.ralmedor.bottomsheettelecom.bselement.RegularPayment
import com.ralmedor.bottomsheettelecom.bselement.Space
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomSheetOfferBigBinding
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetRegularNotificationBinding
import com.ralmedor.bottomsheettelecom.tintBackGround
import com.ralmedor.extensions.firstChars
import org.threeten.bp.Instant

class BSAdapterBank(
    override val onClick: (BSElement.RemainderId, Int) -> Unit,
    override val onCloseClick: (BSElement.RemainderId, Int) -> Unit
) : BSAdapter(onClick, onCloseClick) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is matched against ItemType ordinals, so reordering that enum changes which
        // branch a given type number lands in.
        val holder = if (viewType == BSElement.ItemType.RECENT_PAY.ordinal) {
            val binding = ItemRecentPayBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RecentPayViewHolder(binding)
        } else if (viewType == BSElement.ItemType.REGULAR_PAYMENT.ordinal) {
            val binding = ItemBottomsheetRegularNotificationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            RegularPaymentViewHolder(binding)
        } else if (viewType == BSElement.ItemType.SPACE.ordinal) {
            val binding = ItemSpaceBottomSheetBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SpaceViewHolder(binding)
        } else if (viewType == BSElement.ItemType.REMINDER.ordinal) {
            val binding = ItemBottomSheetOfferBigBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            NewReminderViewHolder(binding)
        } else {
            // Any type not matched above is created by BSAdapter, so the base row kinds still work
            // here.
            super.onCreateViewHolder(parent, viewType)
        }
        return holder
    }

    /**
     * Not inner, because it only sizes a spacer and needs no adapter callbacks or data.
     */
    class SpaceViewHolder(val binding: ItemSpaceBottomSheetBinding) :
        RecyclerView.ViewHolder(binding.root), Bindable<Space> {

        override fun bind(item: Space) {
            // A navBarSize of 0 keeps the layout's own height; any other value replaces it, so 48
            // makes the spacer 48 px tall.
            if (item.navBarSize != 0)
                binding.vSpace.layoutParams.height = item.navBarSize
        }
    }

    /**
     * Inner so that its listeners can reach the adapter's onClick and onCloseClick.
     */
    inner class RegularPaymentViewHolder(val binding: ItemBottomsheetRegularNotificationBinding) :
        RecyclerView.ViewHolder(binding.root), Bindable<RegularPayment> {
        override fun bind(item: RegularPayment) {
            binding.ivIcon.setImageDrawable(item.model.icon)
            // The icon tint is a fixed app color, not taken from the item.
            binding.ivIcon.setColorFilter(binding.root.context.getColor(R.color.colorInputFieldHintUp))
            binding.tvRegularNotificationDescription.text = item.model.description

            // Each bind installs a new listener with lastTime 0, so the first tap on a rebound row
            // always passes.
            itemView.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    // lastTime moves only on accepted taps: a tap at 1000 ms is accepted, one at
                    // 1500 is ignored (500 ≤ 800), and one at 1801 is accepted (801 > 800).
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onClick.invoke(item.remainderId, item.id)
                    }
                }
            })
            // The close icon is made visible on every bind.
            binding.ivClose.show()
            this.binding.ivClose.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onCloseClick.invoke(item.remainderId, item.id)
                    }
                }
            })
        }
    }

    inner class NewReminderViewHolder(val binding: ItemBottomSheetOfferBigBinding) :
        RecyclerView.ViewHolder(binding.root), Bindable<NewReminder> {

        override fun bind(item: NewReminder) {
            binding.ivIcon.setImageDrawable(item.model.icon)
            // The icon color comes from item.reminder, while the text and background colors below
            // come from item.model.reminder.
            binding.ivIcon.setColorFilter(Color.parseColor(item.reminder.iconColor))

            // The text before the first '{' and after the first '}' is kept, and additionalData
            // replaces what lies between them, so "Get {bundle_data} now" with "5 GB" becomes "Get
            // 5 GB now".
            if (item.model.description.contains("bundle_data")) {
                binding.tvOfferDescription.text = item.model.description.substringBefore('{') +
                        item.model.additionalData +
                        item.model.description.substringAfter('}')
            } else {
                binding.tvOfferDescription.text = item.model.description
            }
            // textColor is trimmed before parsing, so surrounding whitespace in the stored value
            // is tolerated.
            binding.tvOfferDescription.setTextColor(Color.parseColor(item.model.reminder?.textColor?.trim()))

            itemView.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        // Reminder rows pass -1 instead of an element id.
                        onClick.invoke(item.remainderId, -1)
                    }
                }
            })
            binding.ccMain.tint(Color.parseColor(item.model.reminder?.backgroundColor?.trim()))

            binding.ivClose.setColorFilter(Color.parseColor(item.model.reminder?.iconColor))
            binding.ivClose.show()
            binding.ivClose.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        // Only this holder changes the adapter itself. It drops the element from
                        // data and signals the removal at its current layout position, and only
                        // then calls onCloseClick.
                        data.remove(item)
                        notifyItemRemoved(layoutPosition)
                        onCloseClick.invoke(item.remainderId, -1)
                    }
                }
            })
        }
    }

    inner class RecentPayViewHolder(val binding: ItemRecentPayBinding) :
        RecyclerView.ViewHolder(binding.root), Bindable<RecentPay> {

        override fun bind(item: RecentPay) {
            // The model is also handed to the layout's data binding variable.
            binding.data = item.model
            binding.ivIcon.setImageDrawable(item.model.icon)
            binding.tvAvatar.text = item.name.firstChars
            binding.tvName.text = item.name
            // Frozen recent payments get their own background color; all others use RECENT.
            if (item.remainderId == BSElement.RemainderId.RECENT_PAY_FROZEN) {
                binding.clRoot.tintBackGround(BSElement.Colors.FROZEN_RECENT)
            } else {
                binding.clRoot.tintBackGround(BSElement.Colors.RECENT)
            }


            itemView.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onClick.invoke(item.remainderId, item.id)
                    }
                }
            })
            // Unlike the other holders, this one does not call show() on ivClose, so its
            // visibility stays as the layout defines it.
            binding.ivClose.setOnClickListener(object : View.OnClickListener {
                private var lastTime = 0L
                override fun onClick(v: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onCloseClick.invoke(item.remainderId, item.id)
                    }
                }
            })
        }

    }
}
