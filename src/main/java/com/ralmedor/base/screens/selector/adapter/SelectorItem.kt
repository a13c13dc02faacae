/*
 * Wraps an ISelectorItem for the selector list, flags scheduled-state rows, and tags each row with
 * the single SELECTOR_ITEM view type.
 */
package com.ralmedor.base.screens.selector.adapter

import com.ralmedor.adapter.RvModelBase
import com.ralmedor.common.ISelectorItem

class SelectorItem(val selectorItem: ISelectorItem, val isScheduledSelectorState: Boolean = false) : RvModelBase(ItemType.SELECTOR_ITEM.ordinal) {

    enum class ItemType {
        SELECTOR_ITEM
    }
}
