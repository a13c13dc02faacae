/*
 * Builds a list adapter delegate for ErrorItem entries in a List<Any>. It inflates item_error
 * without attaching it to the parent and shows the item's message in tvError on bind. The
 * file-level suppression lets the code call this delegate constructor directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ralmedor.login.address_selection.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.DslLayoutContainerListAdapterDelegate
import com.ralmedor.login.R

fun errorAdapterDelegate(): AdapterDelegate<List<Any>> = DslLayoutContainerListAdapterDelegate<Any, Any>(
    R.layout.item_error,
    { item: Any, _, _ -> item is ErrorItem },
    {
        bind {
            with(item as ErrorItem) {
                // The cast matches what the type check lambda accepts, since that lambda admits
                // only ErrorItem.
                containerView.findViewById<TextView>(R.id.tvError).text = message
            }
        }
    },
    { parent: ViewGroup, layoutRes: Int ->
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
)
