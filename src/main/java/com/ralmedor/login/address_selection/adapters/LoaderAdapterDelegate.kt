/*
 * Builds a list adapter delegate that shows the item_loader layout for any LoaderItem in a
 * List<Any>. The view is inflated without being attached to its parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralmedor.login.address_selection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import com.ralmedor.login.R

fun loaderAdapterDelegate(): AdapterDelegate<List<Any>> = DslLayoutContainerListAdapterDelegate<Any, Any>(
    R.layout.item_loader,
    { item: Any, _, _ -> item is LoaderItem },
    {
        // The loader row carries no data, so binding leaves the inflated view unchanged.
        bind { }
    },
    { parent: ViewGroup, layoutRes: Int ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
)
