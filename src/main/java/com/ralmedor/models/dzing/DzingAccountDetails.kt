/*
 * Holds the payment requisites of an account as immutable data, with each requisite's bank type
 * parsed from text by the nested enum.
 */
package com.ralmedor.models.dzing

data class DzingAccountDetails(
    val requisites: List<Requisite>
) {

    data class Requisite(
        val bankType: BankType,
        val accountNumber: String,
        val bankCode: String,
        val bankName: String,
        val beneficiaryName: String,
        val beneficiaryAddress: String,
        val reference: String
    )

    enum class BankType {
        SEPA,
        SORT,
        SWIFT,
        UNKNOWN;
        companion object {
            /**
             * Matches the exact, case-sensitive constant name, so "SWIFT" gives SWIFT while
             * "swift" falls to UNKNOWN.
             */
            fun getTypeByValue(value: String): BankType =
                when (value) {
                    SEPA.name -> SEPA
                    SORT.name -> SORT
                    SWIFT.name -> SWIFT
                    else -> UNKNOWN
                }
        }
    }
}
