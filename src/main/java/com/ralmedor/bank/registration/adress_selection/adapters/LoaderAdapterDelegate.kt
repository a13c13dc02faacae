/*
 * Renders LoaderItem entries of a mixed list through the item_loader layout.
 */
package com.ralmedor.bank.registration.adress_selection.adapters

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.ralmedor.bank.R

internal fun loaderAdapterDelegate() = adapterDelegateLayoutContainer<LoaderItem, Any>(R.layout.item_loader) {
    // Empty, since the layout needs no data from the item.
    bind { }
}
