/*
 * Drives a RecyclerView of bottom-sheet entries held in data, which setModel or setAddDataModel
 * fill. Each element's itemType ordinal becomes its view type, and onCreateViewHolder maps that
 * ordinal to one of six holders. Each holder implements Bindable: it sets icon, text and colours,
 * then attaches a debounced click that reports the element's remainderId to onClick. Holders with
 * a close button remove their element from data, notify the removal at their layout position and
 * then report it to onCloseClick. Neither setter calls a notify method itself.
 */
package com.ralmedor.bottomsheettelecom

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.base.extensions.show
import com.ralmedor.base.extensions.tint
import com.ralmedor.bottomsheettelecom.bselement.AddDataButton
import com.ralmedor.bottomsheettelecom.bselement.Alert
import com.ralmedor.bottomsheettelecom.bselement.BSElement
import com.ralmedor.bottomsheettelecom.bselement.Button
import com.ralmedor.bottomsheettelecom.bselement.NewOffer
import com.ralmedor.bottomsheettelecom.bselement.NewReminder
import com.ralmedor.bottomsheettelecom.bselement.RegularNotification
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomSheetOfferBigBinding
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetAddDataButtonBinding
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetAlertBinding
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetButtonBinding
import com.ralmedor.bottomsheettelecom.databinding.ItemBottomsheetRegularNotificationBinding

import org.threeten.bp.Instant

/**
 * The listener gets the element's remainderId and an extra int. Every holder passes -1 here except
 * AddButtonViewHolder, which passes item.id.
 */
typealias OnItemClickListener<T> = (model: T, id: Int) -> Unit

open class BSAdapter(open val onClick: OnItemClickListener<BSElement.RemainderId>, open val onCloseClick: OnItemClickListener<BSElement.RemainderId>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * All holders share this backing list. Close handlers remove from it directly, so the
     * positions of later elements shift down by one after each close.
     */
    val data: MutableList<BSElement> = mutableListOf()

    // Click listener that ignores clicks arriving within delayMs of the last handled one
    private inline fun View.onClick(delayMs: Long = 800L, crossinline action: () -> Unit) {
        // Each call creates a new listener with its own lastTime, so rebinding a holder starts a
        // fresh debounce window. With the default 800 ms, clicks at t and t+500 run the action
        // only once, while a click at t+900 runs it again.
        setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                // The first click always passes, because lastTime starts at 0 and the epoch
                // milliseconds far exceed delayMs. The strict comparison drops a click that lands
                // exactly delayMs after the last one.
                if (Instant.now().toEpochMilli() - lastTime > delayMs) {
                    lastTime = Instant.now().toEpochMilli()
                    action()
                }
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        // View types are enum ordinals, and onCreateViewHolder compares against the same ordinals,
        // so reordering ItemType keeps the two in step.
        return data[position].itemType.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // OFFER and REMINDER inflate the same big-offer layout but bind it through different
        // holders.
        return when (viewType) {
            BSElement.ItemType.BUTTON.ordinal -> {
                ButtonViewHolder(ItemBottomsheetButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            BSElement.ItemType.ADD_DATA_BUTTON.ordinal -> {
                AddButtonViewHolder(ItemBottomsheetAddDataButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            BSElement.ItemType.ALERT.ordinal -> {
                AlertViewHolder(ItemBottomsheetAlertBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            BSElement.ItemType.REGULAR_NOTIFICATION.ordinal -> {
                RegularNotificationViewHolder(ItemBottomsheetRegularNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            BSElement.ItemType.OFFER.ordinal -> {
                OfferViewHolder(ItemBottomSheetOfferBigBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            BSElement.ItemType.REMINDER.ordinal -> {
                NewReminderViewHolder(ItemBottomSheetOfferBigBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            }
            else -> {
                // An ItemType without a branch here fails as soon as its first view holder is
                // created.
                throw IllegalArgumentException("Unknown item type")
            }
        }
    }

    /**
     * This cast relies on each holder having been created for this element's itemType. If an
     * element's class does not match its itemType, the typed bind fails with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Bindable<BSElement>).bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class NewReminderViewHolder(val binding: ItemBottomSheetOfferBigBinding) : RecyclerView.ViewHolder(binding.root), Bindable<NewReminder> {
        override fun bind(item: NewReminder) {
            binding.apply {
                ivIcon.setImageDrawable(item.model.icon)
                ivIcon.setColorFilter(Color.parseColor(item.reminder.iconColor))
                // The description works as a template. The text before the first '{', then
                // additionalData, then the text after the first '}' are joined. For example, "Left
                // {bundle_data} today" with additionalData "2 GB" becomes "Left 2 GB today".
                if (item.model.description.contains("bundle_data")) {
                    tvOfferDescription.text = item.model.description.substringBefore('{') + item.model.additionalData + item.model.description.substringAfter('}')
                } else {
                    tvOfferDescription.text = item.model.description
                }
                // The text, background and close colours are parsed from the reminder strings on
                // item.model, while the icon colour above comes from item.reminder.
                tvOfferDescription.setTextColor(Color.parseColor(item.model.reminder?.textColor?.trim()))
                itemView.onClick {
                    this@BSAdapter.onClick(item.remainderId, -1)
                }
                ccMain.tint(Color.parseColor(item.model.reminder?.backgroundColor?.trim()))
                ivClose.setColorFilter(Color.parseColor(item.model.reminder?.iconColor))
                ivClose.show()
                ivClose.onClick {
                    // The element is removed by equality before notifyItemRemoved runs, so
                    // getItemCount already reflects the smaller list when RecyclerView asks for
                    // it. The callback runs last.
                    data.remove(item)
                    notifyItemRemoved(layoutPosition)
                    onCloseClick(item.remainderId, -1)
                }
            }
        }
    }

    inner class ButtonViewHolder(val binding: ItemBottomsheetButtonBinding) : RecyclerView.ViewHolder(binding.root), Bindable<Button> {
        private fun setTextColor(color: Int) {
            binding.tvButtonText.setTextColor(color)
            binding.ivIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        override fun bind(item: Button) {
            binding.apply {
                ivIcon.setImageDrawable(item.model.icon)
                tvButtonText.text = item.model.description
                // The colour is reset to black on every bind because holders are recycled. Only a
                // BLACK button switches the text and icon to white.
                setTextColor(Color.BLACK)
                llMain.tintBackGround(item.colorButton)
                if (item.colorButton == BSElement.Colors.BLACK) setTextColor(Color.WHITE)
                itemView.onClick {
                    this@BSAdapter.onClick(item.remainderId, -1)
                }
            }
        }
    }

    inner class AddButtonViewHolder(val binding: ItemBottomsheetAddDataButtonBinding) : RecyclerView.ViewHolder(binding.root),
        Bindable<AddDataButton> {
        override fun bind(item: AddDataButton) {
            binding.apply {
                tvTitle.text = item.title
                tvButtonText.text = item.model.description
                // Add-data buttons ignore any colour on the element and are always tinted grey.
                llMain.tintBackGround(BSElement.Colors.GREY)
                itemView.onClick {
                    // This is the only holder that passes the element's own id as the listener's
                    // second argument.
                    this@BSAdapter.onClick(item.remainderId, item.id)
                }
            }
        }
    }

    inner class AlertViewHolder(val binding: ItemBottomsheetAlertBinding) : RecyclerView.ViewHolder(binding.root), Bindable<Alert> {
        override fun bind(item: Alert) {
            binding.apply {
                ivIcon.setImageDrawable(item.model.icon)
                ivIcon.setColorFilter(binding.root.context.getColor(R.color.red_FB564B))
                tvAlertDescription.text = item.model.description
                itemView.onClick {
                    this@BSAdapter.onClick(item.remainderId, -1)
                }
                // The close button is hidden and its listener cleared first. Otherwise a recycled
                // holder could keep the button and close handler of an earlier closable alert.
                ivClose.visibility = View.GONE
                ivClose.setOnClickListener(null)
                if (item.isCloseble) {
                    ivClose.show()
                    binding.ivClose.setColorFilter(binding.root.context.getColor(R.color.red_FB564B))
                    binding.ivClose.onClick {
                        data.remove(item)
                        notifyItemRemoved(layoutPosition)
                        onCloseClick(item.remainderId, -1)
                    }
                }
            }
        }
    }

    inner class RegularNotificationViewHolder(val binding: ItemBottomsheetRegularNotificationBinding) :
        RecyclerView.ViewHolder(binding.root), Bindable<RegularNotification> {
        override fun bind(item: RegularNotification) {
            binding.apply {
                ivIcon.setImageDrawable(item.model.icon)
                ivIcon.setColorFilter(binding.root.context.getColor(R.color.colorInputFieldHintUp))
                tvRegularNotificationDescription.text = item.model.description
                itemView.tintBackGround(item.color)
                itemView.onClick {
                    this@BSAdapter.onClick(item.remainderId, -1)
                }
                // This is the same reset as in AlertViewHolder, so a non-closable notification
                // never shows a close button left over from a previous bind.
                ivClose.visibility = View.GONE
                ivClose.setOnClickListener(null)
                if (item.isCloseble) {
                    ivClose.show()
                    binding.ivClose.setColorFilter(binding.root.context.getColor(R.color.colorInputFieldHintUp))
                    binding.ivClose.onClick {
                        data.remove(item)
                        notifyItemRemoved(layoutPosition)
                        onCloseClick(item.remainderId, -1)
                    }
                }
            }
        }
    }

    inner class OfferViewHolder(val binding: ItemBottomSheetOfferBigBinding) : RecyclerView.ViewHolder(binding.root), Bindable<NewOffer> {
        /**
         * The layout's original background and tint are captured once, when the holder is created.
         * Each bind restores them, so a backgroundRes from a previous offer does not carry over to
         * one without it.
         */
        private val defaultBackground = binding.ccMain.background
        private val defaultTint = binding.ccMain.backgroundTintList

        override fun bind(item: NewOffer) {
            binding.apply {
                ivIcon.setImageDrawable(item.model.icon)
                ivIcon.setColorFilter(binding.root.context.getColor(R.color.green_00FFD1))
                // The big icon stays hidden unless the offer supplies iconBig.
                ivIconBig.visibility = View.GONE
                item.iconBig?.let {
                    ivIconBig.setImageDrawable(it)
                    ivIconBig.show()
                }
                tvOfferDescription.text = item.model.description
                itemView.onClick {
                    this@BSAdapter.onClick(item.remainderId, -1)
                }
                binding.ccMain.background = defaultBackground
                binding.ccMain.backgroundTintList = defaultTint
                item.backgroundRes?.let {
                    binding.ccMain.background = ContextCompat.getDrawable(binding.root.context, it)
                    // The tint is cleared so the replacement drawable shows its own colours.
                    binding.ccMain.backgroundTintList = null
                }
                ivClose.visibility = View.GONE
                ivClose.setOnClickListener(null)
                // This holder reads isClosable, while Alert and RegularNotification read
                // isCloseble.
                if (item.isClosable) {
                    binding.ivClose.setColorFilter(binding.root.context.getColor(R.color.green_00FFD1))
                    ivClose.show()
                    binding.ivClose.onClick {
                        data.remove(item)
                        notifyItemRemoved(layoutPosition)
                        onCloseClick.invoke(item.remainderId, -1)
                    }
                }
            }
        }
    }

    /**
     * Each holder implements this with its concrete element type, and onBindViewHolder calls it
     * through the unchecked cast.
     */
    interface Bindable<T : BSElement> {
        fun bind(item: T)
    }

    /**
     * Elements are added in a fixed order: buttons, add-data buttons, then regular payments,
     * dynamic reminders, new offers and recent pays, and finally space. Only those four middle
     * lists are filtered by model.canShowInBottomSheet. Buttons, add-data buttons and space are
     * always added in full.
     */
    fun setModel(bottomSheetModel: BottomSheetModel) {
        data.clear()
        data.addAll(bottomSheetModel.buttons)
        data.addAll(bottomSheetModel.addDataButtons)
        data.addAll(bottomSheetModel.regularPayments.filter { it.model.canShowInBottomSheet })
        data.addAll(bottomSheetModel.dynamicReminders.filter { it.model.canShowInBottomSheet })
        data.addAll(bottomSheetModel.newOffers.filter { it.model.canShowInBottomSheet })
        data.addAll(bottomSheetModel.recentPays.filter { it.model.canShowInBottomSheet })
        data.addAll( bottomSheetModel.space)
    }
    /**
     * Only two groups are shown here, in the reverse order to setModel: add-data buttons come
     * before buttons, and nothing is filtered.
     */
    fun setAddDataModel(bottomSheetModel: BottomSheetModel) {
        data.clear()
        data.addAll(bottomSheetModel.addDataButtons)
        data.addAll(bottomSheetModel.buttons)
    }
}
