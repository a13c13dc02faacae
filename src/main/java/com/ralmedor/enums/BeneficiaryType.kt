/*
 * Maps beneficiary type strings to constants and back; toString returns the string, so
 * interpolation yields e.g. "Company".
 */
package com.ralmedor.enums

enum class BeneficiaryType(val type: String) {
    SELF("Self"),
    COMPANY("Company"),
    INDIVIDUAL("Individual"),
    UNKNOWN("");

    fun isIndividualBankAccount(): Boolean = type == INDIVIDUAL.type
    fun isCompanyBankAccount(): Boolean = type == COMPANY.type
    fun isTTMMUser(): Boolean = type == SELF.type

    override fun toString(): String = type

    companion object {
        /**
         * Exact, case-sensitive match; any other string, including "individual" or an empty one,
         * gives UNKNOWN.
         */
        fun parseBeneficiaryType(type: String): BeneficiaryType = when (type) {
            INDIVIDUAL.type -> INDIVIDUAL
            COMPANY.type -> COMPANY
            SELF.type -> SELF
            else -> UNKNOWN
        }
    }

}
