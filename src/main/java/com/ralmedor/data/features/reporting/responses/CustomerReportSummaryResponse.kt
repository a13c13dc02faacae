/*
 * Holds a customer report's usage summary as it arrives in JSON and copies it field by field into
 * the CustomerReportSummary model.
 */
package com.ralmedor.data.features.reporting.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.reporting_scenarios.CustomerReportSummary
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * The SerializedName annotations bind the JSON keys spelled dataBigestDate and dataBigestUsage to
 * these properties; dataBiggestDate is the only nullable field here.
 */
data class CustomerReportSummaryResponse (
        val dataAvgPerDay: BigDecimal,
        @SerializedName("dataBigestDate")
        val dataBiggestDate: LocalDateTime?,
        @SerializedName("dataBigestUsage")
        val dataBiggestUsage: Long,
        val dataTotal: Long,
        val smsTotal: Long,
        val voiceAvgPerDay: BigDecimal,
        val voiceLongestCall: Long,
        val voiceTotalIn: Long,
        val voiceTotalOut: Long
): JsonResponse<CustomerReportSummary> {
    /**
     * Arguments go to the model by position in declaration order, so reordering either constructor
     * must be mirrored here.
     */
    override fun toModel() = CustomerReportSummary(dataAvgPerDay, dataBiggestDate, dataBiggestUsage, dataTotal, smsTotal, voiceAvgPerDay, voiceLongestCall, voiceTotalIn, voiceTotalOut)
}
