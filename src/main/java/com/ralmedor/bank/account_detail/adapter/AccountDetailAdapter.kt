/*
 * Shows an account screen as one mixed list, each item drawn by its delegate; the setters edit
 * that shared list in place.
 */
package com.ralmedor.bank.account_detail.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class AccountDetailAdapter(
    vararg adapters: AdapterDelegate<List<Any>>
) : ListDelegationAdapter<List<Any>>(*adapters) {

    constructor(onAccountClicked:  () -> Unit, onCodeClicked:  () -> Unit): this(
        accountAdapterDelegate(onAccountClicked),
        topAdapterDelegate( onCodeClicked),
        dataAdapterDelegate()
    )

    init {
        // A placeholder top item makes index 0 exist before setAccount writes it.
        items = mutableListOf<Items>(
            TopItem("")
        )
    }

    /**
     * Overwrites whatever sits at index 0, without refreshing the view.
     */
    fun setAccount(accountItem: AccountItem) {
        (items as MutableList<Items>)[0] = accountItem
    }

    fun setCode(code: String) {
        (items as MutableList<Items>).apply {
            // Removing then appending places the top item after any other items.
            removeAll { it is TopItem }
            add(TopItem(code))
        }
        notifyDataSetChanged()
    }

    fun setData(dataItems: List<DataItem>) {
        (items as MutableList<Items>).apply {
            // An empty list simply clears all data items.
            removeAll { it is DataItem }
            addAll(dataItems)
        }
        notifyDataSetChanged()
    }
}
