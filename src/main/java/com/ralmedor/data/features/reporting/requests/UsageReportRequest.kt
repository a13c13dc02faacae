/*
 * Carries a reporting date range and an email address, which Gson serializes under the keys from,
 * to and email.
 */
package com.ralmedor.data.features.reporting.requests

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class UsageReportRequest (
		@SerializedName("from")
		val from: LocalDate,
		@SerializedName("to")
		val to: LocalDate,
		@SerializedName("email")
		val email: String
)
