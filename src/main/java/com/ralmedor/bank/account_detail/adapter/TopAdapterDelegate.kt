/*
 * Builds the delegate that renders TopItem and sets its code text on bind. The click listener is
 * attached once when the holder is created, not in bind, so its throttle timestamp survives
 * rebinds. Each accepted click calls onCodeClick, which receives no item data.
 */
package com.ralmedor.bank.account_detail.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import kotlinx.android.synthetic.main.account_detail_top_item_recycler.*
import org.threeten.bp.Instant

fun topAdapterDelegate(onCodeClick: () -> Unit): AdapterDelegate<List<Any>> {
    return adapterDelegateLayoutContainer<TopItem, Any>(R.layout.account_detail_top_item_recycler) {
        // Clicks within 800 ms of the last handled one are ignored
        itemView.setOnClickListener(object : View.OnClickListener {
            private var lastTime = 0L

            override fun onClick(view: View) {
                if (Instant.now().toEpochMilli() - lastTime > 800L) {
                    lastTime = Instant.now().toEpochMilli()
                    onCodeClick()
                }
            }
        })
        bind {
            tvCode.text = item.code
        }
    }
}
