/*
 * Carries a payment template reply and copies it field by field into the DzingTemplate model. Each
 * nested Field becomes a DzingTemplate.Field with the same four values.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.BeneficiaryType
import com.ralmedor.enums.FieldType
import com.ralmedor.models.dzing.DzingTemplate

data class DzingTemplateResponse(
    val beneficiaryType: BeneficiaryType,
    val fields: List<Field>,
    val paymentType: String,
    val bankRoutingCodeType: String?
) : JsonResponse<DzingTemplate> {

    data class Field(
        val field: FieldType,
        val required: Boolean,
        val validationRegexp: String,
        val visible: Boolean
    )

    override fun toModel(): DzingTemplate {
        /**
         * A null bankRoutingCodeType becomes an empty string, so the model never holds null there.
         * The fields keep their order and count.
         */
        return DzingTemplate(
            beneficiaryType = beneficiaryType,
            fields = fields.map { DzingTemplate.Field(it.field, it.required, it.validationRegexp, it.visible) },
            paymentType = paymentType,
            bankRoutingCodeType = bankRoutingCodeType.orEmpty()
        )
    }
}
