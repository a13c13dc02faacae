/*
 * Turns one raw allowance entry into an Allowance model: the type string goes through
 * AllowanceTypeEnum.parse, while unit and value are copied unchanged.
 */
package com.ralmedor.data.features.telephony.responses.msisdn_info

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.AllowanceTypeEnum
import com.ralmedor.models.msisdn_info.Allowance

data class AllowanceResponse(
    val type: String = "",
    val unit: String = "",
    val value: Long,
) : JsonResponse<Allowance> {
    override fun toModel(): Allowance {
        return Allowance(
            type = AllowanceTypeEnum.parse(type),
            unit = unit,
            value = value,
        )
    }
}
