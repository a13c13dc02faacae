/*
 * Models a customer's list of promo codes as plain immutable data. Three nested enums turn raw
 * status and type strings into constants, falling back to UNKNOWN when nothing matches. Each
 * PromoCode carries its type, statuses, validity window and the bonuses granted through it. A
 * helper on the outer class checks the whole list for a welcome-bonus code.
 */
package com.ralmedor.models.promo

import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class GetCustomersPromoCodes(
    val promoCodes: List<PromoCode>
) {

    enum class PromoCodeType(val value: String) {
        REFERRAL_INVITING("REFERRAL_INVITING"),
        REFERRAL_INVITED("REFERRAL_INVITED"),
        DZING_WELCOME_BONUS("DZING_WELCOME_BONUS"),
        /**
         * UNKNOWN is the fallback that getTypeByValue returns when no other constant matches.
         */
        UNKNOWN("");

        companion object {

            /**
             * Compares each constant's value ignoring case, so "referral_invited" gives
             * REFERRAL_INVITED; an unmatched string gives UNKNOWN instead of throwing as valueOf
             * would.
             */
            fun getTypeByValue(value: String): PromoCodeType {
                return PromoCodeType.values().firstOrNull { v -> v.value.equals(value, ignoreCase = true) }
                    ?: UNKNOWN
            }
        }
    }

    enum class PromoCodeLifecycleStatus(val value: String) {
        ACTIVE("ACTIVE"),
        EXPIRED("EXPIRED"),
        CANCELLED("CANCELLED"),
        UNKNOWN("");

        companion object {

            /**
             * Uses the same case-insensitive lookup, e.g. "Cancelled" gives CANCELLED.
             */
            fun getTypeByValue(value: String): PromoCodeLifecycleStatus {
                return PromoCodeLifecycleStatus.values().firstOrNull { v -> v.value.equals(value, ignoreCase = true) }
                    ?: UNKNOWN
            }
        }
    }

    /**
     * Its EXPIRED is a different type from PromoCodeLifecycleStatus.EXPIRED, so compare each field
     * only against its own enum.
     */
    enum class StatusPromoCode(val value: String) {
        VALID("VALID"),
        INVALID("INVALID"),
        EXPIRED("EXPIRED"),
        UNKNOWN("");

        companion object {

            fun getTypeByValue(value: String): StatusPromoCode {
                return StatusPromoCode.values().firstOrNull { v -> v.value.equals(value, ignoreCase = true) }
                    ?: UNKNOWN
            }
        }
    }

    /**
     * bonusAmount defaults to 10 when omitted, and created is the only nullable field.
     */
    data class PromoCode(
        val bonusAmount: BigDecimal = BigDecimal.valueOf(10),
        val totalSpentAmountInGBP: BigDecimal,
        val dzingCustomerId: String,
        val id: String,
        val promoCode: String,
        val codeApp: String,
        val codeType: PromoCodeType,
        val created: LocalDateTime?,
        val updated: LocalDateTime,
        val tenant: String,
        val status: StatusPromoCode,
        val isStatic: Boolean,
        val customerId: String,
        val valid: Boolean,
        val validFrom: String,
        val validTo: String,
        val lifecycleStatus: PromoCodeLifecycleStatus,
        val invitedPromoCodesId: List<String>,
        val providedBonuses: List<ProvidedBonus>
    ) {

        data class ProvidedBonus(
            val invitedPromoCodeId: String,
            val customerId: String,
            val bonusValue: String,
            val amazonGiftCardId: String,
            val providedDate: String
        )
    }

    /**
     * True if any code has the welcome-bonus type; an empty list gives false.
     */
    fun haveDzingWelcomeBonus() = promoCodes.any { it.codeType == PromoCodeType.DZING_WELCOME_BONUS }
}
