/*
 * A RecyclerView adapter that shows a transaction history as a list of title, day-header,
 * transaction, empty-state and spacer rows. Callers append rows through addHistory, addSpaceItem
 * and addTitleItem. onCreateViewHolder builds a holder by matching the view type against ItemType
 * ordinals, and onBindViewHolder picks the bind by the item's class. The blocked and frozen flags
 * are read by the inner holders while binding, so changing either one rebinds every row.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.adapter.RvModelBase
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.DelegateDayBinding
import com.ralmedor.bank.databinding.DelegateEmptyHistoryBinding
import com.ralmedor.bank.databinding.DelegateHistoryItemBinding
import com.ralmedor.bank.databinding.DelegateSpaceItemBinding
import com.ralmedor.base.extensions.removeAllPlaceholders
import com.ralmedor.extensions.getSdpAsDp
import com.ralmedor.models.dzing.DzingTransactionsHistory
import com.ralmedor.resproviders.color.ColorProvider
import com.ralmedor.resproviders.dimension.DimensionProvider
import com.ralmedor.resproviders.string.StringProvider
import com.ralmedor.utils.SpanFormatter
import com.ralmedor.utils.applySpan

import org.koin.core.context.GlobalContext
import org.threeten.bp.Instant

@SuppressLint("NotifyDataSetChanged")
class HistoryAdapterBank(
    val onHistoryItemClicked: (referenceNumber: String) -> Unit,
    isBlocked: Boolean,
    isFrozen: Boolean = false,
) : BaseAdapter<RvModelBase, RecyclerView.ViewHolder>() {

    /**
     * All three providers are resolved from Koin's global context when the adapter is built, so
     * Koin must already be started or GlobalContext.get() throws.
     */
    val colorProvider: ColorProvider = GlobalContext.get().get()
    val stringProvider: StringProvider = GlobalContext.get().get()
    val dimensionProvider: DimensionProvider = GlobalContext.get().get()

    /**
     * HistoryVH, DayVH and EmptyHistoryVH read this flag only inside bind, so the full
     * notifyDataSetChanged is what repaints rows that are already on screen.
     */
    var isClientBlocked: Boolean = isBlocked
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only DayVH reads this flag, and there the blocked state takes precedence over it.
     */
    var isFrozenAccount: Boolean = isFrozen
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * View types are compared by ordinal, so reordering these constants changes the int that
     * stands for each row kind.
     */
    enum class ItemType {
        TITLE,
        HISTORY,
        DAY,
        EMPTY_HISTORY,
        SPACE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // A view type that matches no ordinal throws IllegalStateException.
        return when (viewType) {
            // The title view is built in code rather than inflated, and the inner return leaves
            // the method with the same holder.
            ItemType.TITLE.ordinal -> return TitleVH(TitleVH.createView(parent.context, dimensionProvider))
            ItemType.HISTORY.ordinal -> HistoryVH(DelegateHistoryItemBinding.inflate(inflater, parent, false))
            ItemType.DAY.ordinal -> DayVH(DelegateDayBinding.inflate(inflater, parent, false))
            ItemType.EMPTY_HISTORY.ordinal -> EmptyHistoryVH(
                DelegateEmptyHistoryBinding.inflate(inflater, parent, false)
            )
            ItemType.SPACE_ITEM.ordinal -> SpaceItemVH(DelegateSpaceItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalStateException()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // TitleItem has no branch, so title rows are never bound after creation. The casts assume
        // each item's view type matches its class; a mismatch throws ClassCastException.
        when (val item = getItem(position)) {
            is HistoryItem -> (holder as HistoryVH).bind(item)
            is DayItem -> (holder as DayVH).bind(item)
            is EmptyHistoryItem -> (holder as EmptyHistoryVH).bind(item)
            is SpaceItem -> (holder as SpaceItemVH).bind(item)
        }
    }

    /**
     * An empty model adds the placeholder only while the adapter holds no rows. For example, an
     * empty first load shows the empty state, but an empty later page after transactions are
     * loaded changes nothing. A non-empty model is mapped together with the current items and
     * appended.
     */
    fun addHistory(historyAdapterModel: HistoryAdapterModel) {
        when (historyAdapterModel.isEmpty()) {
            true -> if (items.isEmpty()) addEmptyHistory(historyAdapterModel.isScheduledEmptyHistory)
            false -> addAll(MapperDzingTransactionToItem.map(historyAdapterModel, items))
        }
    }

    /**
     * Clearing first makes the placeholder the list's only row.
     */
    private fun addEmptyHistory(isScheduledEmptyHistory: Boolean) {
        clear()
        add(EmptyHistoryItem(isScheduledEmptyHistory))
    }

    /**
     * SpaceItemVH uses the offset as a height in pixels, dropping the fraction, so 12.9 becomes
     * 12.
     */
    fun addSpaceItem(offset: Float) {
        add(SpaceItem(offset))
    }

    fun addTitleItem() {
        add(TitleItem())
    }

    inner class HistoryVH(val binding: DelegateHistoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Resolved once per holder and reused on every bind.
         */
        val blackColor = colorProvider.getColor(R.color.black_23262C)

        fun bind(model: RvModelBase) {
            binding.root.removeAllPlaceholders()

            val item = model as HistoryItem

            // When blocked, the pair is white and a translucent black; otherwise it is red and
            // grey. mainColor is used only by the rejected highlight below.
            val (mainColor, hintColor) = when (isClientBlocked) {
                true -> colorProvider.getColor(R.color.white_FFFFFF) to colorProvider.getColor(R.color.black_030303_35p)
                false -> colorProvider.getColor(R.color.red_FF6231) to colorProvider.getColor(R.color.grey_85878A)
            }

            val typeIcon: Int

            // Each branch sets the icon and repaints all five views, because a recycled holder
            // would otherwise keep the previous row's colours.
            when (item.type) {
                HistoryItem.OperationType.INCOMING -> {
                    paintIncomingState(blackColor, hintColor)
                    typeIcon = R.drawable.ic_incoming_transfer
                }
                HistoryItem.OperationType.OUTCOMING -> {
                    paintOutcomingState(blackColor, hintColor)
                    typeIcon = R.drawable.ic_outcoming_transfer
                }
                HistoryItem.OperationType.EXCHANGE -> {
                    paintExchangeState()
                    typeIcon = R.drawable.ic_exchange
                }
            }
            binding.ivTransactionType.setImageResource(typeIcon)
            binding.tvTransactionDescription.text = item.description
            binding.tvTransactionAccount.text = item.account
            binding.tvTransactionAmount.text = item.amount
            binding.tvTransactionInfo.text = item.transactionInfo

            // This must run after the type painting so that rejected rows end up fully in the
            // highlight colour.
            if (item.status == DzingTransactionsHistory.StatusToDisplay.REJECTED) {
                paintHighLight(mainColor)
            }

            // Ignores repeated clicks within 800 ms
            binding.root.setOnClickListener(object : View.OnClickListener {
                // lastTime lives in this listener, and bind creates a new listener, so the
                // throttle restarts on each rebind. With clicks at 1000 ms and 1500 ms, the second
                // is dropped (500 ≤ 800); a click at 1900 ms passes. A blank reference number
                // still updates lastTime but calls nothing.
                private var lastTime = 0L

                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        item.referenceNumber.takeIf { it.isNotBlank() }?.let(onHistoryItemClicked)
                    }
                }
            })
        }

        /**
         * The amount takes the same colour as the description, while account and info use the hint
         * colour.
         */
        private fun paintOutcomingState(mainColor: Int, hintColor: Int) = with(binding) {
            ivTransactionType.colorFilter = PorterDuffColorFilter(mainColor, PorterDuff.Mode.SRC_ATOP)
            tvTransactionDescription.setTextColor(mainColor)
            tvTransactionAccount.setTextColor(hintColor)
            tvTransactionAmount.setTextColor(mainColor)
            tvTransactionInfo.setTextColor(hintColor)
        }

        /**
         * Unlike the outgoing style, the amount uses the hint colour here.
         */
        private fun paintIncomingState(blackColor: Int, hintColor: Int) = with(binding) {
            ivTransactionType.colorFilter = PorterDuffColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP)
            tvTransactionDescription.setTextColor(blackColor)
            tvTransactionAccount.setTextColor(hintColor)
            tvTransactionAmount.setTextColor(hintColor)
            tvTransactionInfo.setTextColor(hintColor)
        }

        /**
         * This style ignores the blocked palette: it always uses black and a fixed grey.
         */
        private fun paintExchangeState() = with(binding) {
            binding.ivTransactionType.colorFilter = PorterDuffColorFilter(blackColor, PorterDuff.Mode.SRC_ATOP)
            binding.tvTransactionDescription.setTextColor(blackColor)
            binding.tvTransactionAccount.setTextColor(colorProvider.getColor(R.color.grey_85878A))
            binding.tvTransactionAmount.setTextColor(colorProvider.getColor(R.color.grey_85878A))
            binding.tvTransactionInfo.setTextColor(colorProvider.getColor(R.color.grey_85878A))
        }

        private fun paintHighLight(highlightColor: Int) = with(binding) {
            ivTransactionType.colorFilter = PorterDuffColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP)
            tvTransactionDescription.setTextColor(highlightColor)
            tvTransactionAccount.setTextColor(highlightColor)
            tvTransactionAmount.setTextColor(highlightColor)
            tvTransactionInfo.setTextColor(highlightColor)
        }
    }

    inner class DayVH(val binding: DelegateDayBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RvModelBase) {
            binding.root.removeAllPlaceholders()

            val item = model as DayItem

            binding.tvDate.text = item.date

            // Blocked is checked before frozen, so a client who is both blocked and frozen gets a
            // transparent header.
            val backgroundColor = when {
                isClientBlocked -> {
                    Color.TRANSPARENT
                }
                isFrozenAccount -> {
                    colorProvider.getColor(R.color.grey_CECFD0)
                }
                else -> {
                    colorProvider.getColor(R.color.white_FFFFFF)
                }
            }

            binding.vgDateItem.setBackgroundColor(backgroundColor)
        }
    }

    inner class EmptyHistoryVH(val binding: DelegateEmptyHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RvModelBase) {
            binding.root.removeAllPlaceholders()

            val item = model as EmptyHistoryItem

            // A scheduled history shows a fixed title and subtitle. Otherwise the description is
            // built by formatting a base string with a coloured sub-description.
            when (item.isScheduledEmptyHistory) {
                true -> {
                    binding.tvEmptyItemTitle.text = stringProvider.getString(R.string.scheduled_empty_history_title)
                    binding.tvEmptyItemDescription.text =
                        stringProvider.getString(R.string.scheduled_empty_history_subtitle)
                }
                false -> {
                    binding.tvEmptyItemTitle.text = stringProvider.getString(R.string.bank_empty_transactions_history)
                    val description = stringProvider.getString(R.string.bank_empty_transaction_history_description)
                    val subDescription =
                        stringProvider.getString(R.string.bank_empty_transaction_history_subdescription).applySpan(
                            ForegroundColorSpan(
                                when (isClientBlocked) {
                                    // The sub-description colour follows the blocked flag, which
                                    // is why a change to that flag must rebind this row.
                                    true -> colorProvider.getColor(R.color.white_FFFFFF)
                                    false -> colorProvider.getColor(R.color.grey_85878A)
                                }
                            )
                        )

                    // SpanFormatter inserts the spanned sub-description into the description, so
                    // its colour span is kept in the final text.
                    binding.tvEmptyItemDescription.text = SpanFormatter.format(description, subDescription)
                }
            }
        }
    }

    class SpaceItemVH(val binding: DelegateSpaceItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(model: RvModelBase) {
            val item = model as SpaceItem
            // The height is written straight into the existing layout params, and the offset is
            // truncated to whole pixels.
            binding.vSpace.layoutParams.height = item.offset.toInt()
        }
    }

    /**
     * The holder keeps no reference to its TextView and has no bind, because all of its content is
     * set once in createView.
     */
    class TitleVH(tvTitle: TextView) : RecyclerView.ViewHolder(tvTitle) {

        companion object {
            fun createView(context: Context, dimensionProvider: DimensionProvider): TextView {
                val tvTitle = TextView(context)
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The dimension is truncated to whole pixels and applied to the left, top and
                // right margins, with no bottom margin.
                val space = dimensionProvider.getDimension(R.dimen._16sdp).toInt()
                params.setMargins(space, space, space, 0)
                tvTitle.layoutParams = params
                tvTitle.typeface = ResourcesCompat.getFont(context, R.font.suisse_intl_regular)
                // TextView.setTextSize(float) reads this value as scaled pixels.
                tvTitle.textSize = context.getSdpAsDp(16)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.black_23262C))
                tvTitle.setText(R.string.bank_transaction_history_title)

                return tvTitle
            }
        }
    }
}
