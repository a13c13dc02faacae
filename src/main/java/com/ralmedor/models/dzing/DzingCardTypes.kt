/*
 * Holds a list of card type records, each combining an id with availability for client and
 * partner, material and virtual types, and an optional name.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CardAvailabilityForClient
import com.ralmedor.enums.MaterialCardType

data class DzingCardTypes(
    val cardTypes: List<CardType>
) {
    companion object {
        const val GREEN_PHYSICAL_CARD_NAME = "TTMM Green"
        const val ORANGE_PHYSICAL_CARD_NAME = "TTMM Orange"
    }


    /**
     * Only name is nullable, and it defaults to null when omitted.
     */
    data class CardType(
        val id: Long,
        val availabilityForClient: CardAvailabilityForClient,
        val availabilityForPartner: String,
        val materialType: MaterialCardType,
        val virtualType: String,
        val name: String? = null,
    )
}
