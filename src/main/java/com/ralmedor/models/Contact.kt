/*
 * Holds one phone contact as a list item whose view type is CONTACT_TTMM's ordinal, 0.
 */
package com.ralmedor.models

import com.ralmedor.adapter.RvModelBase

data class Contact(val name: String, val phoneNumber: String, val cleanPhoneNumber: String, val avatarString: String?) : RvModelBase(ItemType.CONTACT_TTMM.ordinal) {
    enum class ItemType {
        CONTACT_TTMM
    }
}
