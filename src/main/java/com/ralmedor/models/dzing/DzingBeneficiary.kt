/*
 * Holds one beneficiary's payment details: the account identifiers, the beneficiary's name,
 * address and phone, and the receiving bank's details.
 */
package com.ralmedor.models.dzing

/**
 * Callers must pass type and bankType, which have no defaults. Type is a val and stays fixed.
 * Every other field is mutable and defaults to null.
 */
data class DzingBeneficiary (
        var id: Int? = null,
        val type: DzingPaymentsInit.Type,
        var accountNumber: String? = null,
        var sortCode: String?= null,
        var bankType: DzingPaymentsInit.BankType,
        var beneficiaryAddress: String? = null,
        var beneficiaryCity: String? = null,
        var beneficiaryCompanyName: String? = null,
        var beneficiaryFirstName: String? = null,
        var beneficiaryLastName: String? = null,
        var beneficiaryPhone: String? = null,
        var beneficiaryPostcode: String? = null,
        var beneficiaryStateOrProvince: String? = null,
        var beneficiaryType: String? = null,
        var bicSwift: String? = null,
        var iban: String? = null,
        var bankCountry: String? = null,
        var bankRoutingCodeType: String? = null,
        var bankName: String? = null,
        var bankAddress: String? = null
)
