/*
 * Holds one beneficiary record, with bank, card, crypto and contact fields plus a pinned flag, as
 * an immutable value with no logic of its own.
 */
package com.ralmedor.models.dzing

import java.math.BigDecimal

/**
 * Data-class equality covers every field, and id is a BigDecimal, so ids 1.0 and 1.00 make records
 * unequal; no field accepts null.
 */
data class DzingSetPin(
    val accountNumber: String,
    val bankCountry: String,
    val bankPaymentType: String,
    val bankRoutingCodeType: String,
    val bankType: String,
    val beneficiaryAddress: String,
    val beneficiaryCity: String,
    val beneficiaryCompanyName: String,
    val beneficiaryFirstName: String,
    val beneficiaryLastName: String,
    val beneficiaryPhone: String,
    val beneficiaryPostcode: String,
    val beneficiaryStateOrProvince: String,
    val beneficiaryType: String,
    val bicSwift: String,
    val cryptoAddress: String,
    val currency: String,
    val iban: String,
    val id: BigDecimal,
    val localBankCode: String,
    val notificationEmail: String,
    val pan: String,
    val pinned: Boolean,
    val productCode: String,
    val productName: String,
    val providerCode: String,
    val providerName: String,
    val type: String
)
