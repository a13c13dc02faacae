/*
 * Represents one usage event from a customer report, read from JSON whose keys are mostly
 * capitalized, and converts it into the CustomerReportUsage model with its type string mapped to a
 * UsageType. The event details default to null, while srvType, type and cost have no defaults and
 * must be supplied.
 */
package com.ralmedor.data.features.reporting.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.UsageType
import com.ralmedor.models.reporting_scenarios.CustomerReportUsage
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

data class CustomerReportUsageResponse (
        @SerializedName("ANumber")
        var aNumber: String? = null,
        @SerializedName("BNumber")
        var bNumber: String? = null,
        @SerializedName("Duration")
        var duration: Long? = null,
        @SerializedName("EventTime")
        var eventTime: String? = null,
        @SerializedName("RatingGroup")
        var ratingGroup: String? = null,
        @SerializedName("SetupTime")
        var setupTime: LocalDateTime? = null,
        @SerializedName("Volume")
        var volume: Long? = null,
        var date: LocalDateTime? = null,
                @SerializedName("SrvType")
        var srvType: String,
        var type: String,
        @SerializedName("Cost")
        var cost: BigDecimal
): JsonResponse<CustomerReportUsage> {
    /**
     * Every field passes through by position in declaration order except type, which is resolved
     * via UsageType.getByValue.
     */
    override fun toModel() = CustomerReportUsage(aNumber, bNumber, duration, eventTime, ratingGroup, setupTime, volume, date, srvType, UsageType.getByValue(type), cost)
}
