/*
 * Immutable value pairing a promo id with start and end dates held as unparsed strings.
 */
package com.ralmedor.models.promo

data class Promo(
	val id: String,
	val startDate: String,
	val endDate: String
)
