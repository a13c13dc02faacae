/*
 * Describes one allowance by type, unit and value; type defaults to NONE.
 */
package com.ralmedor.models.msisdn_info

import com.ralmedor.enums.AllowanceTypeEnum

data class Allowance(
    val type: AllowanceTypeEnum = AllowanceTypeEnum.NONE,
    val unit: String = "",
    val value: Long
)
