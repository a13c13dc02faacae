/*
 * Builds an adapter delegate that shows AddressItem entries of a mixed list as one comma-joined
 * address line and passes the wrapped Address to onItemClicked on tap. The click listener is set
 * once per created view holder, while bind runs on every rebind, so a click reads whichever item
 * the holder currently shows.
 */
package com.ralmedor.login.address_selection.address_selection_fragment

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.login.R
import com.ralmedor.models.Address
import org.threeten.bp.Instant

fun addressAdapterDelegate(onItemClicked: (Address) -> Unit): AdapterDelegate<List<Any>> {
    return adapterDelegateLayoutContainer<Any, Any>(
        R.layout.item_address,
        on = { item, _, _ -> item is AddressItem },
        block = {
            // Ignores clicks that follow the previous one within 800 ms
            itemView.setOnClickListener(object : View.OnClickListener {
                // Starts at 0, so the first click passes the check; each view holder keeps its own
                // timestamp.
                private var lastTime: Long = 0
                override fun onClick(view: View) {
                    if (Instant.now().toEpochMilli() - lastTime > 800) {
                        lastTime = Instant.now().toEpochMilli()
                        onItemClicked((item as AddressItem).address)
                    }
                }
            })

            bind {
                val addressItem = item as AddressItem
                val builder = StringBuilder()
                // Blank fields are skipped so no empty segments appear; each kept field before the
                // postcode adds a trailing ", ".
                if (!addressItem.address.address1.isBlank()) {
                    builder.append(addressItem.address.address1).append(", ")
                }
                if (!addressItem.address.address2.isBlank()) {
                    builder.append(addressItem.address.address2).append(", ")
                }
                if (!addressItem.address.address3.isBlank()) {
                    builder.append(addressItem.address.address3).append(", ")
                }
                if (!addressItem.address.town.isBlank()) {
                    builder.append(addressItem.address.town).append(", ")
                }
                if (!addressItem.address.county.isBlank()) {
                    builder.append(addressItem.address.county).append(", ")
                }
                if (!addressItem.address.postcode.isBlank()) {
                    builder.append(addressItem.address.postcode)
                }
                // Strips the separator left when the postcode is blank: address1 "A" and town "B"
                // alone give "A, B". If every field is blank, the text is empty.
                containerView.findViewById<TextView>(R.id.tvAddress).text = builder.removeSuffix(", ")
            }
        }
    )
}
