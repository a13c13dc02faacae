/*
 * Builds the list delegate that renders DataItem rows, showing the label resource and the
 * description text. Each bind attaches a new long-press listener with its own throttle timestamp,
 * which copies the bound item's description to the clipboard.
 */
package com.ralmedor.bank.account_detail.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import com.ralmedor.extensions.copyToClipboard
import kotlinx.android.synthetic.main.item_account_details.*
import org.threeten.bp.Instant

fun dataAdapterDelegate(): AdapterDelegate<List<Any>> {
    return adapterDelegateLayoutContainer<DataItem, Any>(R.layout.item_account_details) {
        bind {
            tvName.text = context.getString(item.name)
            tvDescription.text = item.description
            // Long press copies the description, ignoring repeats within 800 ms
            vgRoot.setOnLongClickListener(object : View.OnLongClickListener {
                // Starting at zero means the first long press after each bind always passes, since
                // the epoch clock is far past 800 ms.
                private var lastTime = 0L

                override fun onLongClick(view: View?): Boolean {
                    if (Instant.now().toEpochMilli() - lastTime > 800L) {
                        lastTime = Instant.now().toEpochMilli()
                        view?.context?.let { context ->
                            context.copyToClipboard(item.description, "Successfully copied", true)
                        }
                    }
                    // Returning true consumes the long press even when a repeat is ignored.
                    return true
                }
            })
        }
    }
}
