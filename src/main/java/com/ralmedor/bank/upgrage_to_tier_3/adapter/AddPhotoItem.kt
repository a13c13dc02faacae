/*
 * Marks the add-photo slot in the list, using the ADD_PHOTO_ITEM ordinal as its view type.
 */
package com.ralmedor.bank.upgrage_to_tier_3.adapter

import com.ralmedor.adapter.RvModelBase

class AddPhotoItem : RvModelBase(TierThreeAdapter.ItemType.ADD_PHOTO_ITEM.ordinal)
