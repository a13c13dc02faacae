/*
 * Carries one card's details for display as an immutable data class. Text fields default to empty
 * strings and enum fields to UNKNOWN, so a partly filled card still builds.
 */
package com.ralmedor.models.customer_info

import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.dzing.DzingCards
import org.threeten.bp.LocalDateTime

/**
 * isPartnersCard and the four LocalDateTime fields are nullable but have no defaults, so every
 * constructor call must pass them, even as null.
 */
data class CardInfoToDisplay(
    val id: String = "",
    val specCode: String = "",
    val paymentSystem: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val cardTypeVirtualType: DzingCards.TypeOfVirtual = DzingCards.TypeOfVirtual.UNKNOWN,
    val maskedPan: String = "",
    val cardHolderName: String = "",
    val cardTypeId: String = "",
    val isPartnersCard: Boolean?,
    val deliveryDate: LocalDateTime?,
    val planDeliveryDate: LocalDateTime?,
    val expirationDate: LocalDateTime?,
    val publicToken: String = "",
    val cardTypeMaterialType: MaterialCardType = MaterialCardType.UNKNOWN,
    val name: String = "",
    val cardTypeName: String = "",
    val cardOwnerType: String = "",
    val status: CardStatus = CardStatus.UNKNOWN,
    val offerCreatedDate: LocalDateTime?
)
