/*
 * Shows bank accounts as RecyclerView rows and passes a tapped account to the callback given at
 * construction. The adapter inflates one binding per holder and binds items from the base
 * adapter's list. Each holder remembers the item it last bound, so its single click listener, set
 * once when the holder is created, reports the current account. Taps within 800 ms of the last
 * accepted tap are ignored.
 */
package com.ralmedor.bank.bank_screen.adapters.account_adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.ralmedor.adapter.BaseAdapter
import com.ralmedor.bank.R
import com.ralmedor.bank.databinding.ItemAccountBinding
import com.ralmedor.enums.BankAccountStatus
import com.ralmedor.extensions.formatWithSymbol
import com.ralmedor.models.bankaccountinfo.AccountHolderItem

import org.threeten.bp.Instant

class AccountAdapter(
    private val onAccountClick: (AccountHolderItem) -> Unit
) : BaseAdapter<AccountHolderItem, AccountAdapter.AccountHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountHolder {
        return ItemAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { AccountHolder(it, onAccountClick) }
    }

    override fun onBindViewHolder(holder: AccountHolder, position: Int) {
        // A null item leaves the holder showing whatever it last bound.
        getItem(position)?.let(holder::bind)
    }

    fun replaceAll(list: List<AccountHolderItem>) {
        replaceAll(list, false)
    }

    class AccountHolder(
        private val binding: ItemAccountBinding,
        private val onAccountClick: (AccountHolderItem) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This is set in bind, so a click before the first bind would throw, because the lateinit
         * is still unset.
         */
        private lateinit var item: AccountHolderItem

        init {
            // защита от повторных нажатий в течение 800 мс
            var lastTime = 0L
            itemView.setOnClickListener {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onAccountClick.invoke(item)
                }
            }
        }

        fun bind(item: AccountHolderItem) {
            this.item = item
            binding.vgCircleContainer.background = AppCompatResources.getDrawable(
                itemView.context,
                // если счет заморожен, то подложка с затемнением
                if (item.accountStatus == BankAccountStatus.FROZEN) R.drawable.bg_account_circle_grey
                else R.drawable.bg_account_circle
            )
            // Default accounts show no balance text.
            binding.tvBalanceCurrency.text = if (item.isDefault.not()) {
                item.balance.amount.formatWithSymbol(item.balance.currency)
            } else ""
            binding.tvPercentOfCurrency.text = "${item.percentOfCurrency}%"
            binding.tvCurrencyName.text = item.balance.currency.title
            binding.executePendingBindings()
        }
    }
}
