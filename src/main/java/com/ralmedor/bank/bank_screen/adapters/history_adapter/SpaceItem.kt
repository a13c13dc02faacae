/*
 * A spacer row in the history list, sized by an offset value.
 */
package com.ralmedor.bank.bank_screen.adapters.history_adapter

import com.ralmedor.adapter.RvModelBase

data class SpaceItem(
    val offset: Float
) : RvModelBase(HistoryAdapterBank.ItemType.SPACE_ITEM.ordinal)
