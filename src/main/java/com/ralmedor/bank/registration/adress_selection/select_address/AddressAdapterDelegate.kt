/*
 * Builds a list delegate that shows each AddressItem as one comma-separated line and passes taps
 * to the caller, dropping quick repeat taps.
 */
package com.ralmedor.bank.registration.adress_selection.select_address

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import com.ralmedor.models.Address
import kotlinx.android.synthetic.main.item_address.*
import org.threeten.bp.Instant

fun addressAdapterDelegate(
    onItemClicked: (Address) -> Unit
): AdapterDelegate<List<Any>> = adapterDelegateLayoutContainer<AddressItem, Any>(R.layout.item_address) {

    // ignore clicks that follow the previous one within 800 ms
    var lastTime = 0L
    // lastTime belongs to each created view holder, so the 800 ms window applies per row, and the
    // first tap always passes because lastTime starts at 0.
    itemView.setOnClickListener {
        if (Instant.now().toEpochMilli() - lastTime > 800L) {
            lastTime = Instant.now().toEpochMilli()
            onItemClicked(item.address)
        }
    }

    bind {
        // set address
        val addressSb = StringBuilder()
        // Blank parts are skipped, so parts 1 High St, blank, blank, Leeds, blank, LS1 1AA give "1
        // High St, Leeds, LS1 1AA".
        if (item.address.address1.isNotBlank()) addressSb.append("${item.address.address1}, ")
        if (item.address.address2.isNotBlank()) addressSb.append("${item.address.address2}, ")
        if (item.address.address3.isNotBlank()) addressSb.append("${item.address.address3}, ")
        if (item.address.town.isNotBlank()) addressSb.append("${item.address.town}, ")
        if (item.address.county.isNotBlank()) addressSb.append("${item.address.county}, ")
        if (item.address.postcode.isNotBlank()) addressSb.append(item.address.postcode)
        tvAddress.text = addressSb

    }
}
