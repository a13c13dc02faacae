/*
 * Turns a recurring top-up response payload, read through Gson annotations, into the
 * DzingRecurringTopUp model, with defaults for missing text and amounts.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingConfirmRegular
import com.ralmedor.models.dzing.DzingRecurringTopUp
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Every field except currency is nullable, so absent JSON keys are allowed; currency is passed
 * through to the model as is.
 */
data class DzingRecurringTopUpResponse(

	@SerializedName("id")
	val id: String?,

	@SerializedName("name")
	val name: String?,

	@SerializedName("amount")
	val amount: BigDecimal?,

	@SerializedName("currency")
	val currency: CurrencyCode,

	@SerializedName("paymentDetails")
	val paymentDetails: String?,

	@SerializedName("startPaymentDate")
	val startPaymentDate: LocalDateTime?,

	@SerializedName("paymentPeriod")
	val paymentPeriod: String?,

	@SerializedName("fee")
	val fee: BigDecimal?,

	@SerializedName("nextPaymentDate")
	val nextPaymentDate: LocalDateTime?,

	@SerializedName("expirationDate")
	val expirationDate: LocalDateTime?,

	@SerializedName("lastPaymentDate")
	val lastPaymentDate: LocalDateTime?

) : JsonResponse<DzingRecurringTopUp> {

	/**
	 * Null text becomes an empty string and a null amount or fee becomes zero, so a missing fee
	 * maps to BigDecimal.ZERO. The dates stay nullable, and a missing paymentPeriod is sent to
	 * getTypeByValue as an empty string.
	 */
	override fun toModel(): DzingRecurringTopUp {
		return DzingRecurringTopUp(
			id = id ?: "",
			name = name ?: "",
			amount = amount ?: BigDecimal.ZERO,
			currency = currency,
			paymentDetails = paymentDetails ?: "",
			startPaymentDate = startPaymentDate,
			paymentPeriod = DzingConfirmRegular.PaymentPeriod.getTypeByValue(paymentPeriod ?: ""),
			fee = fee ?: BigDecimal.ZERO,
			nextPaymentDate = nextPaymentDate,
			expirationDate = expirationDate,
			lastPaymentDate = lastPaymentDate
		)
	}
}
