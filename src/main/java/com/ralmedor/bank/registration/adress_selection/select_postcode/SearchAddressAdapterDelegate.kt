/*
 * Builds a list-adapter delegate that shows each SearchAddressItem's result line in an address row
 * and passes the tapped item's SearchResult to the caller's callback, throttling repeated taps on
 * each row view.
 */
package com.ralmedor.bank.registration.adress_selection.select_postcode

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import com.ralmedor.models.postcode.SearchResult
import org.threeten.bp.Instant

fun searchAddressAdapterDelegate(onItemClicked: (SearchResult) -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<SearchAddressItem, Any>(R.layout.item_address) {
        // Ignores clicks that come within 800 ms of the last accepted one
        itemView.setOnClickListener(object : View.OnClickListener {
            // Starts at zero, so the first click on a row always passes the check; each row view
            // keeps its own timestamp.
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onItemClicked(item.searchResult)
                }
            }
        })
        bind {
            containerView.findViewById<TextView>(R.id.tvAddress).text = item.searchResult.line
        }
    }
