/*
 * Holds the data needed to set up a payment: the available amount, the currencies with their min
 * and max bounds, saved beneficiaries, payment types and regular payments. Four nested enums turn
 * string values into constants through a case-insensitive lookup that falls back to UNKNOWN for
 * unmatched or null input. RegularPayment keeps several mutable fields and picks its nearest
 * payment date using a time transformer supplied by the caller. Two helpers on the outer class
 * filter pinned beneficiaries and find a regular payment by id.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import org.threeten.bp.LocalDateTime
import java.math.BigDecimal

data class DzingPaymentsInit(
        val availableCurrencyAmount: CurrencyAmount,
        val currencies: List<Currency>,
        val beneficiaries: List<Beneficiary>,
        val paymentTypes: List<PaymentType>,
        val regularPayments: List<RegularPayment>
) {

    data class Currency(
            val currency: CurrencyCode,
            val isCrypto: Boolean,
            val minAmount: BigDecimal,
            val maxAmount: BigDecimal,
            val symbol: String
    )

    data class Beneficiary(
            val id: Int,
            val type: Type,
            val lastCurrencyAmount: CurrencyAmount,
            val beneficiaryType: BeneficiaryType,
            val bankCountry: String,
            val bankType: BankType,
            val name: String,
            val lastPaymentId: Int,
            val lastPaymentDate: LocalDateTime?,
            val pinned: Boolean,
            val providerCode: String,
            val providerName: String,
            val productCode: String,
            val productName: String,
            val beneficiaryPhone: String,
            val isClosed: Boolean,
            val bankCode: String,
            val accountNumber: String
    )

    data class PaymentType(
            val paymentType: Type,
            val paymentTypeName: String?,
            val enabled: Boolean
    )

    /**
     * The amount, period, expiration and next dates and both display strings are var, so they can
     * change after construction. initPaymentDate has no default and comes after defaulted
     * parameters, so a positional call must supply every argument; otherwise pass it by name.
     */
    data class RegularPayment(
            val id: Int,
            val name: String,
            var currencyAmount: CurrencyAmount,
            val paymentDetails: String,
            val startPaymentDate: LocalDateTime?,
            var paymentPeriod: DzingConfirmRegular.PaymentPeriod,
            val feeCurrencyAmount: CurrencyAmount,
            var expirationDate: LocalDateTime?,
            val lastPaymentDate: LocalDateTime?,
            val beneficiary: ConcreteBeneficiary,
            var nextPaymentDate: LocalDateTime?,
            var repeatString: String = "",
            var nextPaymentString: String = "",
            var initPaymentDate: LocalDateTime
    ) {

        // The start date while it is still ahead in the transformed (London) time, otherwise the next payment date
        fun getNearestPaymentDate(toLondonZoneTransformer: (LocalDateTime) -> LocalDateTime): LocalDateTime? {
            // With no start date, the elvis at the end returns nextPaymentDate. For example, with
            // a start of 10:00 and a transformed now of 09:00, the start is returned; at 11:00 the
            // next payment date is returned instead.
            return startPaymentDate?.let { start ->
                val nearest = if (toLondonZoneTransformer(LocalDateTime.now()).isBefore(start)) start else nextPaymentDate
                // Null here can only come from a null nextPaymentDate, so this early return yields
                // null.
                nearest ?: return nextPaymentDate
            } ?: nextPaymentDate
        }


        data class ConcreteBeneficiary(
                val id: Int,
                val currency: CurrencyCode,
                val type: Type,
                val beneficiaryPhone: String,
                val bankPaymentType: BankPaymentType,
                val beneficiaryType: BeneficiaryType,
                val bankType: BankType,
                val bankCountry: String,
                val accountNumber: String,
                val bicSwift: String,
                val iban: String,
                val localBankCode: String,
                val bankRoutingCodeType: BankRoutingCodeType,
                val beneficiaryStateOrProvince: String,
                val beneficiaryAddress: String,
                val beneficiaryCompanyName: String,
                val beneficiaryFirstName: String,
                val beneficiaryLastName: String,
                val beneficiaryCity: String,
                val beneficiaryPostcode: String,
                val pan: String,
                val cryptoAddress: String,
                val providerCode: String,
                val providerName: String,
                val productCode: String,
                val productName: String,
                val pinned: Boolean,
                val notificationEmail: String
        )

    }

    /**
     * Every enum in this class pairs each constant with a string value and ends with UNKNOWN as
     * the fallback for lookups.
     */
    enum class Type(val value: String) {
        INTERNAL("Internal"),
        PAYMENT_LINK("PaymentLink"),
        CARD_TO_CARD("CardToCard"),
        BANK_TRANSFER("BankTransfer"),
        CRYPTO("Crypto"),
        PROVIDER_PAYMENT("ProviderPayment"),
        UNKNOWN("");

        companion object {
            /**
             * Checks the constants in declaration order and returns the first whose value matches,
             * ignoring case. For example, "banktransfer" maps to BANK_TRANSFER.
             */
            fun getTypeByValue(value: String?): Type {
                Type.values().forEach {
                    // Kotlin's equals with ignoreCase is false when a non-null value is compared
                    // with null. A null argument therefore matches nothing and reaches the
                    // fallback.
                    if (it.value.equals(value, true)) return it
                }
                return UNKNOWN
            }
        }

    }

    enum class BankType(val value: String) {
        NOT_SPECIFIED("NotSpecified"),
        SWIFT("SWIFT"),
        SEPA("SEPA"),
        SORT("SORT"),
        LOCAL("Local"),
        UNKNOWN("");

        companion object {
            /**
             * Uses the same case-insensitive, first-match lookup as Type.getTypeByValue. For
             * example, "sepa" maps to SEPA and unknown text maps to UNKNOWN.
             */
            fun getTypeByValue(value: String?): BankType {
                BankType.values().forEach {
                    if (it.value.equals(value, true)) return it
                }
                return UNKNOWN
            }
        }

    }

    enum class BankPaymentType(val value: String) {
        REGULAR("Regular"),
        PRIORITY("Priority"),
        UNKNOWN("");

        companion object {
            /**
             * Uses the same case-insensitive lookup as the other enums. Anything other than the
             * regular or priority values, including null, gives UNKNOWN.
             */
            fun getTypeByValue(value: String?): BankPaymentType {
                BankPaymentType.values().forEach {
                    if (it.value.equals(value, true)) return it
                }
                return UNKNOWN
            }
        }

    }

    enum class BankRoutingCodeType(val value: String) {
        NONE("None"),
        SORT_CODE("SortCode"),
        BSB_CODE("BsbCode"),
        BRANCH_CODE("BranchCode"),
        BANK_CODE("BankCode"),
        ABA("Aba"),
        INSTITUTION_NO("InstitutionNo"),
        CNAPS("Cnaps"),
        CLABE("Clabe"),
        IFSC("Ifsc"),
        UNKNOWN("");

        companion object {
            /**
             * Uses the same case-insensitive lookup as the other enums. For example, "ABA" maps to
             * ABA and "sortcode" maps to SORT_CODE.
             */
            fun getTypeByValue(value: String?): BankRoutingCodeType {
                BankRoutingCodeType.values().forEach {
                    if (it.value.equals(value, true)) return it
                }
                return UNKNOWN
            }
        }

    }

    /**
     * Returns a new list that keeps the original order of the pinned beneficiaries. It is empty
     * when none are pinned.
     */
    fun filterByPinned() = beneficiaries.filter { it.pinned }

    /**
     * Returns the first regular payment with a matching id, so later duplicates are never
     * returned. It returns null when no payment matches.
     */
    fun findRegular(id: Int) = regularPayments.find { it.id == id }
}
