/*
 * Pads top and bottom by half the list height minus half an item height, letting the first and
 * last items scroll to center.
 */
package com.ralmedor.login.phone_prefix

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.ralmedor.login.R

class SelectorLayoutManager(val context: Context) : LinearLayoutManager(context) {

    override fun getPaddingTop(): Int {
        return (height / 2) - (context.resources.getDimension(R.dimen.default_selector_item_height)
            .toInt() / 2)
    }

    override fun getPaddingBottom(): Int {
        return paddingTop
    }
}
