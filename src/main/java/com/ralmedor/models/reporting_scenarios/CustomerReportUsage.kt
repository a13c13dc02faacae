package com.ralmedor.models.reporting_scenarios

import com.ralmedor.enums.UsageType
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class CustomerReportUsage(
    val aNumber: String?,
    val bNumber: String?,
    val duration: Long?,
    val eventTime: String?,
    val ratingGroup: String?,
    val setupTime: LocalDateTime?,
    val volume: Long?,
    val date_: LocalDateTime?,
    val srvType: String,
    val usageType: UsageType,
    val cost: BigDecimal,
)

/**
 * A report lists one kind of usage, so its first entry tells the kind; an empty list is NONE.
 */
fun List<CustomerReportUsage>.getUsageType(): UsageType = firstOrNull()?.usageType ?: UsageType.NONE
