/*
 * Gson-mapped list of phone prefix entries, each with a code, a mask, and English and Russian
 * names and descriptions. Every item passes the same view type to RvModelBase.
 */
package com.ralmedor.login.phone_prefix

import com.google.gson.annotations.SerializedName
import com.ralmedor.adapter.RvModelBase

class PhonePrefixDataModel : java.util.ArrayList<PhonePrefixDataModel.PhonePrefixModelItem>() {
    data class PhonePrefixModelItem(
        @SerializedName("cc")
        val cc: String = "",
        @SerializedName("desc_en")
        val descEn: String = "",
        @SerializedName("desc_ru")
        val descRu: String = "",
        @SerializedName("mask")
        val mask: String = "",
        @SerializedName("name_en")
        val nameEn: String = "",
        @SerializedName("name_ru")
        val nameRu: String = ""
    ) : RvModelBase(PhonePrefixDataModel.PhonePrefixModelItem.ItemType.SELECTOR_ITEM_PHONE.ordinal) {
        /**
         * With only one constant, the ordinal passed to RvModelBase is always 0.
         */
        enum class ItemType {
            SELECTOR_ITEM_PHONE
        }
    }
}
