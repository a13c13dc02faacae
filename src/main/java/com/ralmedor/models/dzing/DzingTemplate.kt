/*
 * Describes a form template with a beneficiary type, payment and routing-code type strings, and
 * its fields.
 */
package com.ralmedor.models.dzing

import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.FieldType

data class DzingTemplate(
    val beneficiaryType: BeneficiaryType,
    val fields: List<Field>,
    val paymentType: String,
    val bankRoutingCodeType: String
) {
    /**
     * Each field carries required and visible flags and a validation pattern held as plain text.
     */
    data class Field(
        val field: FieldType,
        val required: Boolean,
        val validationRegexp: String,
        val visible: Boolean
    )
}
