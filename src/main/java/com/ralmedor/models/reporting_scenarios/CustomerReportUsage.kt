package com.ralmedor.models.reporting_scenarios

import com.ralmedor.enums.UsageType
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class CustomerReportUsage(
    val aNumber: String?,
    val bNumber: String?,
    var duration: Long?,
    val eventTime: String?,
    val ratingGroup: String?,
    val setupTime: LocalDateTime?,
    var volume: Long?,
    val date_: LocalDateTime?,
    val srvType: String,
    val usageType: UsageType,
    val cost: BigDecimal,
) {
    // Data entries count volume by date_, calls count duration by setupTime.
    val value: Long
        get() = (if (usageType == UsageType.DATA) volume else duration) ?: 0L

    val valueFormatted: String
        get() = if (usageType == UsageType.DATA) CustomerReportSummary.getUsageFormatted(value)
        else CustomerReportSummary.getCallsUsageFormatted(value)

    val date: LocalDateTime
        get() = (if (usageType == UsageType.DATA) date_ else setupTime)!!
}

/**
 * A report lists one kind of usage, so its first entry tells the kind; an empty list is NONE.
 */
fun List<CustomerReportUsage>.getUsageType(): UsageType = firstOrNull()?.usageType ?: UsageType.NONE
