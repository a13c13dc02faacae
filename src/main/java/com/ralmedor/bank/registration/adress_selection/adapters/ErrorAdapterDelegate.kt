/*
 * Renders ErrorItem entries of a mixed list through the item_error layout.
 */
package com.ralmedor.bank.registration.adress_selection.adapters

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R
import kotlinx.android.synthetic.main.item_error.*

internal fun errorAdapterDelegate() =
    adapterDelegateLayoutContainer<ErrorItem, Any>(R.layout.item_error) {
        bind {
            // Runs on every bind, so a recycled view shows the current item's message.
            tvError.text = item.message
        }
    }
