package com.ralmedor.bank.upgrage_to_tier_3.adapter

import android.net.Uri
import com.ralmedor.adapter.RvModelBase

/**
 * The adapter's delete callback passes name, not uri.
 */
data class UploadedItem(
    val type: String,
    val name: String,
    val uri: Uri
): RvModelBase(TierThreeAdapter.ItemType.UPLOADED_ITEM.ordinal)
