/*
 * Builds a list-adapter delegate that shows each PostcodeAddressItem as an address row and passes
 * the tapped row's postcode to the callback. The listener is made once per view holder and reads
 * the bound item only at click time, so a recycled row reports its current item.
 */
package com.ralmedor.login.address_selection.postcode_selection_screen

import android.view.View
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.login.R
import org.threeten.bp.Instant

fun postcodeAddressAdapterDelegate(
    onItemClicked: (String) -> Unit
): AdapterDelegate<List<Any>> {
    // The check claims only PostcodeAddressItem entries of the mixed list and leaves other types
    // to other delegates.
    return adapterDelegateLayoutContainer<PostcodeAddressItem, Any>(R.layout.item_address, { item, _, _ ->
        item is PostcodeAddressItem
    }) {
        val holder = this
        // Ignores clicks that arrive within 800 ms of the last handled one
        val listener = object : View.OnClickListener {

            // It starts at zero, so the first click always passes the 800 ms check.
            private var lastTime = 0L
            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800) {
                    lastTime = Instant.now().toEpochMilli()
                    val item: PostcodeAddressItem = holder.item
                    onItemClicked(item.postcodeAutocomplete.postcode)
                }
            }
        }

        holder.itemView.setOnClickListener(listener)
        // This runs on every bind and refreshes the row text from the newly bound item's
        // description.
        holder.bind {
            val item = holder.item
            holder.containerView.findViewById<TextView>(R.id.tvAddress).text =
                item.postcodeAutocomplete.description
        }
    }
}
