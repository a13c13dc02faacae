/*
 * Holds a customer's data, SMS and voice usage totals and formats byte counts and call durations
 * as short display strings. The companion formatters keep no state and each comes in a Long and a
 * BigDecimal version. The Long versions show whole KB, MB or minutes, with one decimal only for
 * GB. The BigDecimal versions print one decimal in every case.
 */
package com.ralmedor.models.reporting_scenarios

import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.pow
import org.threeten.bp.LocalDateTime

data class CustomerReportSummary(val dataAvgPerDay: BigDecimal, val dataBiggestDate: LocalDateTime?, val dataBiggestUsage: Long, val dataTotal: Long,
                                 val smsTotal: Long,
                                 val voiceAvgPerDay: BigDecimal, val voiceLongestCall: Long, val voiceTotalIn: Long, val voiceTotalOut: Long) {

    /**
     * Appends the suffix with no space, so 12 becomes 12SMS.
     */
    val smsFormatted: String get() = String.format("%s%s", smsTotal.toString(), "SMS")

    companion object {

        fun getUsageFormatted(data: Long): String {
            val dataDouble = data.toDouble()
            val gb = dataDouble / 1024.0.pow(3.0)
            // The unit is picked by size: 5,000,000 bytes gives kb 4882 and mb 4, so the result is
            // 4MB.
            val mb = (dataDouble / 1024.0.pow(2.0)).toInt()
            val kb = (dataDouble / 1024.0).toInt()
            return when {
                kb < 1024 -> String.format("%d%s", kb, "KB")
                mb < 1024 -> String.format("%d%s", mb, "MB")
                else -> "${"%.1f".format(gb)}GB"
            }
        }

        fun getUsageFormatted(data: BigDecimal): String {
            // Each quotient keeps the scale of data, so an integer 1536 gives kbDivided 2
            // (HALF_EVEN of 1.5) and prints 2.0KB.
            val gb = data.divide(1024.0.toBigDecimal().pow(3), RoundingMode.HALF_EVEN)
            val mb = data.divide(1024.0.toBigDecimal().pow(2), RoundingMode.HALF_EVEN)
            val kbDivided = data.divide(1024.0.toBigDecimal(), RoundingMode.HALF_EVEN)

            return when {
                kbDivided < 1024.toBigDecimal() -> "%.1f".format(kbDivided) + "KB"
                mb < 1024.toBigDecimal() -> "%.1f".format(mb) + "MB"
                else -> "%.1f".format(gb) + "GB"
            }
        }

        fun getCallsUsageFormatted(duration: Long): String {
            val minutes = duration / 60
            // Rounds up only when more than 30 seconds remain: 90 s gives 1min and 91 s gives
            // 2min.
            return String.format("%s%s", if (duration % 60 > 30) minutes + 1 else minutes, "min")
        }

        fun getCallsUsageFormatted(duration: BigDecimal): String {
            // The quotient keeps the scale of duration, so an integer 90 becomes 2 (HALF_EVEN of
            // 1.5) and prints 2.0min.
            val minutes = duration.divide(60.toBigDecimal(), RoundingMode.HALF_EVEN)
            return String.format("%.1f%s", minutes, "min")
        }
    }
}
