/*
 * Turns a Gson-parsed list of a customer's promo codes into GetCustomersPromoCodes domain models.
 * Wire fields are nullable, and toModel swaps missing strings for empty strings, missing amounts
 * for BigDecimal.ZERO and missing lists for empty lists. The code type, status and lifecycle
 * status strings go through the domain getTypeByValue lookups. Nested provided bonuses are
 * converted as part of their parent promo code.
 */
package com.ralmedor.data.features.promo.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.promo.GetCustomersPromoCodes
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * The top-level body has no toModel of its own, so callers convert each promoCodes entry.
 */
data class GetCustomersPromoCodesResponse(
    @SerializedName("promo_codes")
    val promoCodes: List<PromoCodeResponse>
) {
    /**
     * Only the two amounts and the two timestamps are typed here, while validFrom, validTo and the
     * bonus fields stay as raw strings.
     */
    data class PromoCodeResponse(
        @SerializedName("bonusAmount")
        val bonusAmount: BigDecimal?,
        @SerializedName("totalSpentAmountInGBP")
        val totalSpentAmountInGBP: BigDecimal?,
        @SerializedName("dzingCustomerId")
        val dzingCustomerId: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("promo_code")
        val promoCode: String?,
        @SerializedName("code_app")
        val codeApp: String?,
        @SerializedName("code_type")
        val codeType: String?,
        @SerializedName("created")
        val created: LocalDateTime?,
        @SerializedName("updated")
        val updated: LocalDateTime?,
        @SerializedName("tenant")
        val tenant: String?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("is_static")
        val isStatic: Boolean,
        @SerializedName("customer_id")
        val customerId: String?,
        @SerializedName("valid")
        val valid: Boolean,
        @SerializedName("valid_from")
        val validFrom: String?,
        @SerializedName("valid_to")
        val validTo: String?,
        @SerializedName("lifecycle_status")
        val lifecycleStatus: String?,
        @SerializedName("invited_promocode_ids")
        val invitedPromoCodesId: List<String>?,
        @SerializedName("provided_bonuses")
        val providedBonuses: List<ProvidedBonusResponse>?
    ) : JsonResponse<GetCustomersPromoCodes.PromoCode> {

        /**
         * Builds the domain promo code field by field, and only created may stay null. Updated
         * falls back to LocalDateTime.now() when it is missing, so converting the same response
         * twice can give different updated values. For example, an object holding only id "abc"
         * gives promoCode "", bonusAmount 0 and no invited ids or bonuses.
         */
        override fun toModel() = GetCustomersPromoCodes.PromoCode(
            bonusAmount = this.bonusAmount ?: BigDecimal.ZERO,
            totalSpentAmountInGBP = this.totalSpentAmountInGBP ?: BigDecimal.ZERO,
            dzingCustomerId = this.dzingCustomerId ?: "",
            id = this.id ?: "",
            promoCode = this.promoCode ?: "",
            codeApp = this.codeApp ?: "",
            codeType = GetCustomersPromoCodes.PromoCodeType.getTypeByValue(this.codeType ?: ""),
            created = this.created,
            updated = this.updated ?: LocalDateTime.now(),
            tenant = this.tenant ?: "",
            status = GetCustomersPromoCodes.StatusPromoCode.getTypeByValue(this.status ?: ""),
            isStatic = this.isStatic,
            customerId = this.customerId ?: "",
            valid = this.valid,
            validFrom = this.validFrom ?: "",
            validTo = this.validTo ?: "",
            lifecycleStatus = GetCustomersPromoCodes.PromoCodeLifecycleStatus.getTypeByValue(this.lifecycleStatus ?: ""),
            invitedPromoCodesId = this.invitedPromoCodesId ?: listOf(),
            providedBonuses = this.providedBonuses?.map { it.toModel() } ?: listOf()
        )

        /**
         * One bonus granted through an invited promo code, with bonus_value and provided_date kept
         * as strings.
         */
        data class ProvidedBonusResponse(
            @SerializedName("invited_promocode_id")
            val invitedPromoCodeId: String?,
            @SerializedName("customer_id")
            val customerId: String?,
            @SerializedName("bonus_value")
            val bonusValue: String?,
            @SerializedName("amazon_gift_card_id")
            val amazonGiftCardId: String?,
            @SerializedName("provided_date")
            val providedDate: String?
        ) : JsonResponse<GetCustomersPromoCodes.PromoCode.ProvidedBonus> {

            // Each missing field becomes an empty string, so an empty JSON object gives a
            // ProvidedBonus with five empty strings.
            override fun toModel() = GetCustomersPromoCodes.PromoCode.ProvidedBonus(
                invitedPromoCodeId = this.invitedPromoCodeId ?: "",
                customerId = this.customerId ?: "",
                bonusValue = this.bonusValue ?: "",
                amazonGiftCardId = this.amazonGiftCardId ?: "",
                providedDate = this.providedDate ?: ""
            )
        }
    }
}
