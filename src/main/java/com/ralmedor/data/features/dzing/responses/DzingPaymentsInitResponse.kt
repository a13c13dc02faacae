/*
 * Maps the JSON body of a payments-init response, read through Gson's SerializedName bindings,
 * into the DzingPaymentsInit domain model. Control runs top-down: the outer toModel builds the
 * available balance and then calls toModel on every currency, beneficiary, payment type and
 * regular payment, and each regular payment in turn converts its nested ConcreteBeneficiary. Along
 * the way absent values are swapped for fixed fallbacks: GBP for currency, zero for amounts, -1
 * for ids, an empty string for text and BeneficiaryType.UNKNOWN, while dates pass through as
 * nullable. String codes for types, bank types and periods are resolved through the model's
 * getTypeByValue lookups rather than parsed here.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.CurrencyAmount
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingPaymentsInit
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Top-level response in which every field is nullable, so a missing key can still be read. The
 * emptyList defaults on the lists only apply when the Kotlin constructor runs with those arguments
 * left out, which is why toModel repeats the empty-list fallback.
 */
data class DzingPaymentsInitResponse(
    @SerializedName("availableAmount") val availableAmount: BigDecimal?,
    @SerializedName("currency") val currency: CurrencyCode?,
    @SerializedName("currencies") val currencies: List<Currency>? = emptyList(),
    @SerializedName("beneficiaries") val beneficiaries: List<Beneficiary>? = emptyList(),
    @SerializedName("paymentTypes") val paymentTypes: List<PaymentType>? = emptyList(),
    @SerializedName("regularPayments") val regularPayments: List<RegularPayment>? = emptyList()
) : JsonResponse<DzingPaymentsInit> {

    /**
     * Builds the available balance from availableAmount and currency, each with its own fallback:
     * a body with amount 12.50 but no currency yields 12.50 GBP, and one with neither yields 0
     * GBP. A null list becomes an empty list instead of failing, and map keeps the order of the
     * entries as received.
     */
    override fun toModel() =
        DzingPaymentsInit(
            availableCurrencyAmount = CurrencyAmount(
                amount = availableAmount ?: BigDecimal.ZERO,
                currency = currency ?: CurrencyCode.GBP
            ),
            currencies = currencies?.map { it.toModel() } ?: emptyList(),
            beneficiaries = beneficiaries?.map { it.toModel() } ?: emptyList(),
            paymentTypes = paymentTypes?.map { it.toModel() } ?: emptyList(),
            regularPayments = regularPayments?.map { it.toModel() } ?: emptyList()
        )

    /**
     * One selectable currency with its minimum and maximum limits and a crypto flag. The limits
     * and the flag are declared non-nullable and are copied straight into the model with no
     * fallback.
     */
    data class Currency(
        @SerializedName("currency") val currency: CurrencyCode?,
        @SerializedName("isCrypto") val isCrypto: Boolean,
        @SerializedName("minAmount") val minAmount: BigDecimal,
        @SerializedName("maxAmount") val maxAmount: BigDecimal,
        @SerializedName("symbol") val symbol: String?
    ) {
        // A missing currency falls back to GBP. A missing symbol falls back to the symbol of the
        // resolved currency, so a response with only currency set, say to EUR, gets that symbol.
        fun toModel() =
            DzingPaymentsInit.Currency(
                currency = currency ?: CurrencyCode.GBP,
                isCrypto = isCrypto,
                minAmount = minAmount,
                maxAmount = maxAmount,
                symbol = symbol ?: (currency ?: CurrencyCode.GBP).symbol
            )
    }

    /**
     * A saved beneficiary together with details of the last payment made to it. The single
     * currency field is used both for the beneficiary and for that last amount.
     */
    data class Beneficiary(
        @SerializedName("id") val id: Int?,
        @SerializedName("type") val type: String?,
        @SerializedName("currency") val currency: CurrencyCode?,
        @SerializedName("beneficiaryType") val beneficiaryType: BeneficiaryType?,
        @SerializedName("bankCountry") val bankCountry: String?,
        @SerializedName("bankType") val bankType: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("lastAmount") val lastAmount: BigDecimal?,
        @SerializedName("lastPaymentId") val lastPaymentId: Int?,
        @SerializedName("lastPaymentDate") val lastPaymentDate: LocalDateTime?,
        @SerializedName("pinned") val pinned: Boolean,
        @SerializedName("providerCode") val providerCode: String?,
        @SerializedName("providerName") val providerName: String?,
        @SerializedName("productCode") val productCode: String?,
        @SerializedName("productName") val productName: String?,
        @SerializedName("beneficiaryPhone") val beneficiaryPhone: String?,
        @SerializedName("isClosed") val isClosed: Boolean,
        @SerializedName("bankCode") val bankCode: String?,
        @SerializedName("accountNumber") val accountNumber: String?
    ) {
        /**
         * A missing id or lastPaymentId becomes -1, so callers have to treat -1 as absent rather
         * than as a real id. lastAmount and currency form one CurrencyAmount, so lastAmount 40
         * with no currency gives 40 GBP. lastPaymentDate is passed through as null when absent.
         * The type and bankType strings go through the model's lookups.
         */
        fun toModel() =
            DzingPaymentsInit.Beneficiary(
                id = id ?: -1,
                type = DzingPaymentsInit.Type.getTypeByValue(type),
                lastCurrencyAmount = CurrencyAmount(
                    amount = lastAmount ?: BigDecimal.ZERO,
                    currency = currency ?: CurrencyCode.GBP
                ),
                beneficiaryType = beneficiaryType ?: BeneficiaryType.UNKNOWN,
                bankCountry = bankCountry ?: "",
                bankType = DzingPaymentsInit.BankType.getTypeByValue(bankType),
                name = name ?: "",
                lastPaymentId = lastPaymentId ?: -1,
                lastPaymentDate = lastPaymentDate,
                pinned = pinned,
                providerCode = providerCode ?: "",
                providerName = providerName ?: "",
                productCode = productCode ?: "",
                productName = productName ?: "",
                beneficiaryPhone = beneficiaryPhone ?: "",
                isClosed = isClosed,
                bankCode = bankCode ?: "",
                accountNumber = accountNumber ?: ""
            )
    }

    /**
     * One payment method and whether it is enabled. The raw paymentType code is resolved through
     * the same Type lookup the beneficiaries use, so both share one set of values.
     */
    data class PaymentType(
        @SerializedName("paymentType") val paymentType: String?,
        @SerializedName("paymentTypeName") val paymentTypeName: String?,
        @SerializedName("enabled") val enabled: Boolean
    ) {
        /**
         * Only the display name gets a text fallback; enabled is a non-null Boolean and passes
         * through unchanged.
         */
        fun toModel() =
            DzingPaymentsInit.PaymentType(
                paymentType = DzingPaymentsInit.Type.getTypeByValue(paymentType),
                paymentTypeName = paymentTypeName ?: "",
                enabled = enabled
            )
    }

    /**
     * A recurring payment with its schedule dates, a period code and the beneficiary it pays.
     * paymentPeriod and beneficiary are declared non-null, so toModel passes them on without a
     * fallback.
     */
    data class RegularPayment(
        @SerializedName("id") val id: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("amount") val amount: BigDecimal?,
        @SerializedName("currency") val currency: CurrencyCode?,
        @SerializedName("paymentDetails") val paymentDetails: String?,
        @SerializedName("startPaymentDate") val startPaymentDate: LocalDateTime?,
        @SerializedName("paymentPeriod") val paymentPeriod: String,
        @SerializedName("fee") val fee: BigDecimal?,
        @SerializedName("expirationDate") val expirationDate: LocalDateTime?,
        @SerializedName("lastPaymentDate") val lastPaymentDate: LocalDateTime?,
        @SerializedName("beneficiary") val beneficiary: ConcreteBeneficiary,
        @SerializedName("nextPaymentDate") val nextPaymentDate: LocalDateTime?
    ) {
        /**
         * The fee reuses the payment's currency, so a payment of 100 EUR with fee 1.5 gives a fee
         * of 1.5 EUR, and with no currency both become GBP. initPaymentDate takes the first
         * present value of lastPaymentDate, startPaymentDate and the current time. With last null
         * and start set, it is the start date. With both null, it is whatever now() returns at
         * conversion, so two conversions of the same response can differ.
         */
        fun toModel() =
            DzingPaymentsInit.RegularPayment(
                id = id ?: -1,
                name = name ?: "",
                currencyAmount = CurrencyAmount(
                    amount = amount ?: BigDecimal.ZERO,
                    currency = currency ?: CurrencyCode.GBP
                ),
                paymentDetails = paymentDetails ?: "",
                startPaymentDate = startPaymentDate,
                paymentPeriod = DzingConfirmRegular.PaymentPeriod.getTypeByValue(paymentPeriod),
                feeCurrencyAmount = CurrencyAmount(
                    amount = fee ?: BigDecimal.ZERO,
                    currency = currency ?: CurrencyCode.GBP
                ),
                expirationDate = expirationDate,
                lastPaymentDate = lastPaymentDate,
                beneficiary = beneficiary.toModel(),
                nextPaymentDate = nextPaymentDate,
                initPaymentDate = lastPaymentDate ?: startPaymentDate ?: LocalDateTime.now()
            )

        /**
         * Full details of the beneficiary a regular payment goes to. It covers account number,
         * IBAN, SWIFT and local bank codes, crypto address and provider product fields in one flat
         * shape. Fields absent from a response come back null and become empty strings in the
         * model.
         */
        data class ConcreteBeneficiary(
            @SerializedName("id") val id: Int?,
            @SerializedName("currency") val currency: CurrencyCode?,
            @SerializedName("type") val type: String?,
            @SerializedName("beneficiaryPhone") val beneficiaryPhone: String?,
            @SerializedName("bankPaymentType") val bankPaymentType: String?,
            @SerializedName("beneficiaryType") val beneficiaryType: BeneficiaryType?,
            @SerializedName("bankType") val bankType: String?,
            @SerializedName("bankCountry") val bankCountry: String?,
            @SerializedName("accountNumber") val accountNumber: String?,
            @SerializedName("bicSwift") val bicSwift: String?,
            @SerializedName("iban") val iban: String?,
            @SerializedName("localBankCode") val localBankCode: String?,
            @SerializedName("bankRoutingCodeType") val bankRoutingCodeType: String?,
            @SerializedName("beneficiaryStateOrProvince") val beneficiaryStateOrProvince: String?,
            @SerializedName("beneficiaryAddress") val beneficiaryAddress: String?,
            @SerializedName("beneficiaryCompanyName") val beneficiaryCompanyName: String?,
            @SerializedName("beneficiaryFirstName") val beneficiaryFirstName: String?,
            @SerializedName("beneficiaryLastName") val beneficiaryLastName: String?,
            @SerializedName("beneficiaryCity") val beneficiaryCity: String?,
            @SerializedName("beneficiaryPostcode") val beneficiaryPostcode: String?,
            @SerializedName("pan") val pan: String?,
            @SerializedName("cryptoAddress") val cryptoAddress: String?,
            @SerializedName("providerCode") val providerCode: String?,
            @SerializedName("providerName") val providerName: String?,
            @SerializedName("productCode") val productCode: String?,
            @SerializedName("productName") val productName: String?,
            @SerializedName("pinned") val pinned: Boolean,
            @SerializedName("notificationEmail") val notificationEmail: String?
        ) {
            // Four string codes go through separate model lookups: Type, BankPaymentType, BankType
            // and BankRoutingCodeType. Every other text field falls back to an empty string, the
            // id to -1, the currency to GBP and beneficiaryType to UNKNOWN, so callers check for
            // emptiness rather than null.
            fun toModel() =
                DzingPaymentsInit.RegularPayment.ConcreteBeneficiary(
                    id = id ?: -1,
                    currency = currency ?: CurrencyCode.GBP,
                    type = DzingPaymentsInit.Type.getTypeByValue(type),
                    beneficiaryPhone = beneficiaryPhone ?: "",
                    bankPaymentType =
                        DzingPaymentsInit.BankPaymentType.getTypeByValue(bankPaymentType),
                    beneficiaryType = beneficiaryType ?: BeneficiaryType.UNKNOWN,
                    bankType = DzingPaymentsInit.BankType.getTypeByValue(bankType),
                    bankCountry = bankCountry ?: "",
                    accountNumber = accountNumber ?: "",
                    bicSwift = bicSwift ?: "",
                    iban = iban ?: "",
                    localBankCode = localBankCode ?: "",
                    bankRoutingCodeType =
                        DzingPaymentsInit.BankRoutingCodeType.getTypeByValue(bankRoutingCodeType),
                    beneficiaryStateOrProvince = beneficiaryStateOrProvince ?: "",
                    beneficiaryAddress = beneficiaryAddress ?: "",
                    beneficiaryCompanyName = beneficiaryCompanyName ?: "",
                    beneficiaryFirstName = beneficiaryFirstName ?: "",
                    beneficiaryLastName = beneficiaryLastName ?: "",
                    beneficiaryCity = beneficiaryCity ?: "",
                    beneficiaryPostcode = beneficiaryPostcode ?: "",
                    pan = pan ?: "",
                    cryptoAddress = cryptoAddress ?: "",
                    providerCode = providerCode ?: "",
                    providerName = providerName ?: "",
                    productCode = productCode ?: "",
                    productName = productName ?: "",
                    pinned = pinned,
                    notificationEmail = notificationEmail ?: ""
                )
        }
    }
}
