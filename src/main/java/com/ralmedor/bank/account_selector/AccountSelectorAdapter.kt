/*
 * Shows account choices in a RecyclerView and reports taps through onClickItem. onCreateViewHolder
 * inflates a data-binding row, and onBindViewHolder takes the item at a position from the base
 * adapter and passes it to the holder's bind, which fills in the currency and balance text and
 * attaches a throttled click listener. getItemPosition scans the same items list to locate an
 * entry by its title.
 */
package com.ralmedor.bank.account_selector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.bank.databinding.ItemAccountSelectorBinding
import com.ralmedor.base.screens.selector.adapter.SelectorItem
import com.ralmedor.extensions.formatWithExactFractionDigits
import com.ralmedor.models.accounts.AccountSelectorItem

import org.threeten.bp.Instant

class AccountSelectorAdapter(
    val onClickItem: (item: SelectorItem) -> Unit
) : BaseAdapter<SelectorItem, AccountSelectorAdapter.SelectorViewHolder>() {

    inner class SelectorViewHolder(
        private val binding: ItemAccountSelectorBinding
    ) : RecyclerView.ViewHolder(binding.root), Bindable<SelectorItem> {

        override fun bind(item: SelectorItem) {
            // Every SelectorItem given to this adapter must wrap an AccountSelectorItem, or this
            // cast throws ClassCastException.
            val accountItem = item.selectorItem as AccountSelectorItem

            binding.currency = accountItem.currency.name
            // The result is "Balance: " followed by the currency symbol and the amount formatted
            // with that currency's fraction digits.
            binding.balance = String.format(
                "%s%s",
                "Balance: ",
                accountItem.balance.currency.symbol +
                        accountItem.balance.amount.formatWithExactFractionDigits(accountItem.balance.currency)
            )
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous account.
            binding.executePendingBindings()
            // Ignores clicks that come within 800 ms of the last accepted one
            itemView.setOnClickListener(object : View.OnClickListener {
                // Each bind creates a new listener, so rebinding a row resets the throttle. The
                // first tap always passes, because now minus 0 exceeds 800; a second tap 500 ms
                // later is dropped.
                private var lastTime: Long = 0
                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onClickItem.invoke(item)
                    }
                }
            })
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectorViewHolder {
        val binding = ItemAccountSelectorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectorViewHolder, position: Int) {
        // A null item is skipped, and the holder keeps its previous content.
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Entries match by selectorTitle, not by identity. The first match wins, and -1 means no entry
     * has that title.
     */
    fun getItemPosition(item: SelectorItem): Int {
        items.forEachIndexed { index, uiItem ->
            if (uiItem.selectorItem.selectorTitle == item.selectorItem.selectorTitle) {
                return index
            }
        }
        return -1
    }
}
