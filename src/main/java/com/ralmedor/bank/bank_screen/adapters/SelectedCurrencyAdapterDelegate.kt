/*
 * Builds a list delegate for String items that puts the item into the tvPortfolioValue text and
 * reports taps through onItemClicked, dropping taps that come too close together.
 */
package com.ralmedor.bank.bank_screen.adapters

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import org.threeten.bp.Instant

fun selectedCurrencyAdapterDelegate(
    onItemClicked: () -> Unit,
): AdapterDelegate<List<Any>> = adapterDelegateLayoutContainer<String, Any>(R.layout.delegate_selected_currency) {
    itemView.setOnClickListener(object : View.OnClickListener {
        private var lastTime = 0L

        override fun onClick(v: View) {
            // A tap within 800 ms of the last accepted one is ignored; since lastTime starts at 0,
            // the first tap always passes.
            if (Instant.now().toEpochMilli() - lastTime > 800) {
                lastTime = Instant.now().toEpochMilli()
                onItemClicked.invoke()
            }
        }
    })

    bind {
        itemView.findViewById<TextView>(R.id.tvPortfolioValue).text = item
    }
}
