/*
 * Holds one payment card's details and settings as a list item, passing the CARD ordinal to
 * RvModelBase as its view type.
 */
package com.ralmedor.models

import com.ralmedor.adapter.RvModelBase
import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.dzing.DzingCards
import org.threeten.bp.LocalDateTime

/**
 * Only gpayCardState and tokenReferenceId are var, so they can change after construction, and any
 * change also alters equals and hashCode.
 */
data class CardInfo(
    val id: Long,
    val productId: String = "",
    val cardType: MaterialCardType,
    val cardTypeName: String,
    val maskedPan: String,
    val isPinCreated: Boolean,
    val expirationDate: LocalDateTime?,
    val firstName: String,
    val lastName: String,
    val locationBasedSecurity: Boolean,
    val onlineTransactions: Boolean,
    val contactlessPayments: Boolean,
    val atmWithdrawals: Boolean,
    val swipePayments: Boolean,
    val status: CardStatus,
    val limitRule: DzingCards.Card.LimitRule,
    val limitActual: DzingCards.Card.LimitActual,
    val offerCreatedDate: LocalDateTime?,
    val planDeliveryDate: LocalDateTime?,
    var gpayCardState: GpayCardState = GpayCardState.NOT_ADDED,
    var tokenReferenceId: String = ""
) : RvModelBase(ItemType.CARD.ordinal) {
    /**
     * CARD is the only constant, so every CardInfo reports view type 0.
     */
    enum class ItemType {
        CARD
    }
}
