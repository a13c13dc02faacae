/*
 * Reasons a card is or is not available to a client, keyed by string names; toString returns that
 * name and parsing maps it back.
 */
package com.ralmedor.enums

enum class CardAvailabilityForClient(val availabilityName: String) {
    AVAILABLE("Available"),
    NOT_ALLOWED_ON_CURRENT_TARIFF("NotAllowedOnCurrentTariff"),
    CARDS_COUNT_REACHED_TARIFF_LIMITATIONS("CardsCountReachedTariffLimitations"),
    VIRTUAL_CARD_IS_NOT_AVAILABLE_FOR_PARTNER("VirtualCardIsNotAvailableForParner"),
    AVAILABLE_AMOUNT_IS_NOT_ENOUGH("AvailableAmountIsNotEnough"),
    NOT_ALLOWED_FOR_THIS_WHITE_LABEL("NotAllowedForThisWhiteLabel"),
    UNKNOWN("Unknown");

    override fun toString(): String = availabilityName

    companion object {
        /**
         * Scans all constants for an exact name match; anything unrecognised becomes UNKNOWN
         * rather than null.
         */
        fun parseAvailabilityForClient(availabilityName: String): CardAvailabilityForClient = values().find { it.availabilityName == availabilityName } ?: UNKNOWN
    }
}
