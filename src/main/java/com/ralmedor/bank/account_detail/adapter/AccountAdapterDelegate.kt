/*
 * Builds the list delegate that draws an AccountItem row, showing its balance and an optional
 * arrow, and passes row taps to a callback while dropping quick repeat taps.
 */
package com.ralmedor.bank.account_detail.adapter

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import kotlinx.android.synthetic.main.item_account_detail_account_item.*
import org.threeten.bp.Instant

fun accountAdapterDelegate(onAccountClicked:  () -> Unit): AdapterDelegate<List<Any>> =
    adapterDelegateLayoutContainer<AccountItem, Any>(R.layout.item_account_detail_account_item) {

        // Ignores clicks that arrive within DELAY ms of the last handled one
        itemView.setOnClickListener(object : View.OnClickListener {

            // Starts at zero, so the first tap always passes because the current epoch time is far
            // above DELAY.
            private var lastTime = 0L

            override fun onClick(view: View) {
                // Example: a tap at t=1000 is handled; a tap at t=1700 is dropped (700 ≤ 800) and
                // leaves lastTime unchanged; a tap at t=1801 is handled.
                if (Instant.now().toEpochMilli() - lastTime > DELAY) {
                    lastTime = Instant.now().toEpochMilli()
                    onAccountClicked()
                }
            }
        })

        bind {
            tvAccountBalance.text =
                item.balance
            ivCodeTypeArrow.visibility =
                if (item.isArrowVisible) View.VISIBLE else View.GONE
        }
    }

private const val DELAY = 800L
