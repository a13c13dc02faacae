/*
 * Card row data: the three texts default to empty, and the view type given to the base class is 0,
 * the ordinal of its enum's only entry.
 */
package com.ralmedor.base.adapters.cards

import com.ralmedor.adapter.RvModelBase

data class CardItem(
    val shortDescription: String = "",
    val description: String = "",
    val title: String = "",
    val image: Int
): RvModelBase(CardItem.ItemType.ABOUT_TTM_FINANCE_ITEM.ordinal){
    enum class ItemType{
        ABOUT_TTM_FINANCE_ITEM
    }
}
