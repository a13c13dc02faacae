/*
 * Beneficiary and bank form fields keyed by string names; toString returns the name, so
 * interpolating IBAN yields "Iban".
 */
package com.ralmedor.enums

enum class FieldType(val fieldName: String) {
    UNKOWN(""),
    FIRST_NAME("BeneficiaryFirstName"),
    LAST_NAME("BeneficiaryLastName"),
    BIC_SWIFT("BicSwift"),
    IBAN("Iban"),
    ACCOUNT_NUMBER("AccountNumber"),
    BANK_ROUTING_CODE("BankRoutingCode"),
    CITY("BeneficiaryCity"),
    ADDRESS("BeneficiaryAddress"),
    POSTCODE("BeneficiaryPostcode"),
    STATE_OR_PROVINCE("BeneficiaryStateOrProvince"),
    COMPANY_NAME("BeneficiaryCompanyName"),
    BANK_NAME("BankName"),
    BANK_ADDRESS("BankAddress");

    override fun toString(): String = fieldName

    companion object {
        /**
         * Linear scan returning the first exact match; an empty or unknown name returns UNKOWN,
         * which itself holds the empty string.
         */
        fun parseFieldType(fieldName: String): FieldType {
            FieldType.values().forEach {
                if (it.fieldName == fieldName)
                    return it
            }
            return UNKOWN
        }
    }
}
