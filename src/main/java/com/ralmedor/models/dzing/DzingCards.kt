/*
 * Holds card records and turns them into CardInfo entries for display. Each card is matched to a
 * display entry by masked PAN, which supplies the product id and dates. Cards without a usable id,
 * or whose status is not visible in the UI, are dropped, and the rest are sorted by card type. The
 * nested enums turn incoming strings into values, ignoring case, and fall back to UNKNOWN.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.CardStatus
import com.ralmedor.enums.MaterialCardType
import com.ralmedor.models.CardInfo
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.customer_info.CardInfoToDisplay
import org.threeten.bp.LocalDateTime

data class DzingCards(val cards: List<Card>) {
    /**
     * Builds one CardInfo per card, then filters and sorts. If several display entries share a
     * masked PAN, the first one wins. For example, with three cards where one has no match and one
     * has a hidden status, only one entry is returned.
     */
    fun toCardInfo(cardsToDisplay: List<CardInfoToDisplay>): List<CardInfo> =
        cards.map { card ->
            val cardDetails = cardsToDisplay.firstOrNull { it.maskedPan == card.maskedPan }
            // isBlank also rejects a matched entry whose id is only whitespace, so such a card is
            // dropped too.
            val id = cardDetails?.id ?: ""
            val offerCreatedDate = cardDetails?.offerCreatedDate
            val planDeliveryDate = cardDetails?.planDeliveryDate

            // Arguments are passed by position, so their order must follow CardInfo's constructor
            // exactly. A swap between two fields of the same type would still compile.
            CardInfo(
                card.cardType.id,
                id,
                card.cardType.materialType,
                card.cardType.name,
                card.maskedPan,
                card.isPinCreated,
                card.expirationDate,
                card.firstName,
                card.lastName,
                card.locationBasedSecurity,
                card.onlineTransactions,
                card.contactlessPayments,
                card.atmWithdrawals,
                card.swipePayments,
                card.status,
                card.limitRule,
                card.limitActual,
                offerCreatedDate,
                planDeliveryDate
            )
        }
            // Cards without a matching display entry get a blank product id and are dropped
            .filter { !it.productId.isBlank() }
            .filter { it.status.isCardVisibleForUi }
            .sortedBy { it.cardType }

    /**
     * Returns the raw Card objects, not CardInfo, keeping only cards whose owner type is EXTERNAL.
     * It applies no status or display filtering.
     */
    fun filterByExternal(): List<Card> = cards.filter { it.cardOwnerType == CardOwnerType.EXTERNAL }

    data class Card(
        val cardOwnerType: CardOwnerType,
        val maskedPan: String,
        val publicToken: String,
        val cvv: String,
        val expirationDate: LocalDateTime?,
        val deliveryDate: LocalDateTime?,
        val paymentSystem: PaymentSystem,
        val secure3DSupporting: Boolean,
        val locationBasedSecurity: Boolean,
        val swipePayments: Boolean,
        val contactlessPayments: Boolean,
        val atmWithdrawals: Boolean,
        val onlineTransactions: Boolean,
        val status: CardStatus,
        val isPinCreated: Boolean,
        val name: String,
        val isPartnersCard: Boolean,
        val firstName: String,
        val lastName: String,
        val cardHolderName: String,
        val cardType: CardType,
        val limitRule: LimitRule,
        val limitActual: LimitActual,
        val isUsedForLastTopUp: Boolean
    ) {
        /**
         * The defaults (id -1, empty strings, UNKNOWN enums) let a CardType be built when source
         * fields are absent.
         */
        data class CardType(
            val id: Long = -1L,
            val name: String = "",
            val materialType: MaterialCardType = MaterialCardType.UNKNOWN,
            val virtualType: TypeOfVirtual = TypeOfVirtual.UNKNOWN,
            val availabilityForClient: String = "",
            val availabilityForPartner: String = ""
        )

        /**
         * Holds the same periods as LimitActual plus limitMaxOperation, which has no counterpart
         * there.
         */
        data class LimitRule(
            val limitCashDaily: CurrencyAmount,
            val limitCashWeekly: CurrencyAmount,
            val limitCashMonthly: CurrencyAmount,
            val limitCashAnnually: CurrencyAmount,
            val limitDaily: CurrencyAmount,
            val limitWeekly: CurrencyAmount,
            val limitMonthly: CurrencyAmount,
            val limitAnnually: CurrencyAmount,
            val limitMaxOperation: CurrencyAmount,
            val limitOverall: CurrencyAmount
        )

        data class LimitActual(
            val limitCashDaily: CurrencyAmount,
            val limitCashWeekly: CurrencyAmount,
            val limitCashMonthly: CurrencyAmount,
            val limitCashAnnually: CurrencyAmount,
            val limitDaily: CurrencyAmount,
            val limitWeekly: CurrencyAmount,
            val limitMonthly: CurrencyAmount,
            val limitAnnually: CurrencyAmount,
            val limitOverall: CurrencyAmount
        )
    }

    enum class CardOwnerType(val value: String) {
        TECHNICAL("Technical"), INTERNAL("Internal"), EXTERNAL("External"), UNKNOWN("Unknown");

        companion object {
            /**
             * Never returns null. For example, "external" gives EXTERNAL, and any unlisted string
             * gives UNKNOWN.
             */
            fun getTypeByValue(value: String): CardOwnerType = values().find {
                it.value.equals(value, ignoreCase = true)
            } ?: UNKNOWN
        }
    }

    enum class PaymentSystem(val value: String) {
        VISA("Visa"), MASTER_CARD("MasterCard"), UNKNOWN("Unknown");

        companion object {
            fun getTypeByValue(value: String): PaymentSystem = values().find {
                it.value.equals(value, ignoreCase = true)
            } ?: UNKNOWN
        }
    }

    enum class TypeOfVirtual(val value: String) {
        UNKNOWN("Unknown"), DISPOSABLE("Disposable"), NON_DISPOSABLE("NonDisposable");

        companion object {
            /**
             * The match is exact apart from case, so "nondisposable" gives NON_DISPOSABLE but
             * "Non-Disposable" gives UNKNOWN.
             */
            fun getTypeByValue(value: String): TypeOfVirtual = values().find {
                it.value.equals(value, ignoreCase = true)
            } ?: UNKNOWN
        }
    }
}
