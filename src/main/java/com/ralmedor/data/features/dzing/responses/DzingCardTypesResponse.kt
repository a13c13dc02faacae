/*
 * Holds a card-type list shaped like a JSON response and converts it into the DzingCardTypes
 * model. The nested classes mirror the nesting of card types, tariffs, short descriptions, tariff
 * items and charge items. toModel reads only the top level, copying each card type's scalar
 * fields.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CardAvailabilityForClient
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.dzing.DzingCardTypes

data class DzingCardTypesResponse(
    val cardTypes: List<CardType>
): JsonResponse<DzingCardTypes> {

    /**
     * Tariffs may be null here, and toModel never carries them into the model.
     */
    data class CardType(
        val availabilityForClient: CardAvailabilityForClient,
        val availabilityForPartner: String,
        val id: Long,
        val materialType: MaterialCardType,
        val name: String?,
        val tariffs: List<Tariff>?,
        val virtualType: String
    )

    data class Tariff(
        val id: Int,
        val level: Int,
        val name: String?,
        val shortDescription: List<ShortDescription>?,
        val tariffItems: List<TariffItem>?
    )

    data class ShortDescription(
        val description: String?,
        val sequenceNumber: Int,
        val type: String
    )

    /**
     * Every value field is nullable; periodType, type and valueType are the only non-null strings.
     */
    data class TariffItem(
        val amountValue: Int?,
        val boolValue: Boolean?,
        val chargeItems: List<ChargeItem>?,
        val countLimitation: Int?,
        val countValue: Int?,
        val currencyValue: String?,
        val description: String?,
        val noStructureValue: String?,
        val percentValue: Int?,
        val periodType: String,
        val sequenceNumber: Int?,
        val type: String,
        val valueType: String
    )

    /**
     * Holds three parallel slots each of amount, percent, period and point, of which only the
     * period values are non-null.
     */
    data class ChargeItem(
        val amount1Value: Int?,
        val amount2Value: Int?,
        val amount3Value: Int?,
        val currency: String?,
        val percent1Value: Int?,
        val percent2Value: Int?,
        val percent3Value: Int?,
        val period1Value: String,
        val period2Value: String,
        val period3Value: String,
        val point1Value: Int?,
        val point2Value: Int?,
        val point3Value: Int?
    )

    override fun toModel(): DzingCardTypes {
        // An empty cardTypes list yields a model with an empty list, and output order matches
        // input order.
        return DzingCardTypes(
            cardTypes = cardTypes.map { cardType ->
                DzingCardTypes.CardType(
                    id = cardType.id,
                    availabilityForClient = cardType.availabilityForClient,
                    availabilityForPartner = cardType.availabilityForPartner,
                    materialType = cardType.materialType,
                    virtualType = cardType.virtualType,
                    name = cardType.name
                )
            }
        )
    }
}
