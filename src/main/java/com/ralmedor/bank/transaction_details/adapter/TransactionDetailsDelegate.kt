/*
 * Builds an adapter delegate that shows a TransactionItem as a title and value row, with text
 * tinted by client status and the item's declined flag. Each bind sets a new long-press listener
 * that copies the value.
 */
package com.ralmedor.bank.transaction_details.adapter

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import com.ralmedor.bank.transaction_details.items.TransactionItem
import com.ralmedor.enums.ClientStatus
import com.ralmedor.extensions.copyToClipboard
import kotlinx.android.synthetic.main.item_transaction_details.*
import org.threeten.bp.Instant

fun transactionDetailsDelegate(clientStatus: ClientStatus): AdapterDelegate<List<Any>> {
    return adapterDelegateLayoutContainer<TransactionItem, Any>(R.layout.item_transaction_details) {
        // Captured once per view holder, so a recycled row that showed a declined item gets its
        // original color back.
        val defaultDescriptionColors = tvDescription.textColors

        bind {
            tvTitle.text = item.title
            // clientStatus is fixed for the whole delegate, so every row gets the same title color
            // and none needs resetting.
            if (clientStatus == ClientStatus.SOFT_BLOCKED) tvTitle.setTextColor(
                ResourcesCompat.getColor(
                    containerView.context.resources,
                    R.color.black_030303_35p, null
                )
            )

            tvDescription.text = item.value
            if (item.isDeclined) tvDescription.setTextColor(
                ResourcesCompat.getColor(
                    containerView.context.resources,
                    R.color.red_FB564B, null
                )
            ) else tvDescription.setTextColor(defaultDescriptionColors)

            // Long press copies the description; repeated presses within 800 ms are ignored
            vgRoot.setOnLongClickListener(object : View.OnLongClickListener {
                // Starts at zero for each new listener, so the first long press after a bind
                // always copies.
                private var lastTime = 0L
                override fun onLongClick(v: View?): Boolean {
                    // With lastTime 1000 and now 1700, the gap is 700, so the press is skipped.
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        v?.context?.copyToClipboard(item.value, "Successfully copied", true)
                    }

                    return true
                }
            })
        }
    }
}
