/*
 * Builds an adapter delegate for the header row of the transaction details, showing a TitleItem's
 * operation type and date. For soft-blocked clients the date is tinted with the same
 * semi-transparent black that the detail delegate uses for titles.
 */
package com.ralmedor.bank.transaction_details.adapter

import androidx.core.content.res.ResourcesCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.items.TitleItem
import com.ralmedor.enums.ClientStatus
import kotlinx.android.synthetic.main.item_transaction_details_title.*

fun transactionDetailsTitleDelegate(clientStatus: ClientStatus): AdapterDelegate<List<Any>> {
    // This delegate handles only TitleItem entries in the mixed List<Any>.
    return adapterDelegateLayoutContainer<TitleItem, Any>(R.layout.item_transaction_details_title) {
        bind {
            tvOperationType.text = item.operationType
            tvDate.text = item.date
            if (clientStatus == ClientStatus.SOFT_BLOCKED) tvDate.setTextColor(
                ResourcesCompat.getColor(
                    containerView.context.resources,
                    R.color.black_030303_35p, null
                )
            )
        }
    }
}
