/*
 * Holds OTP limits; isExpiredError is true only when both attempts and TTL are null.
 */
package com.ralmedor.models

data class OTPInfo(val attemptsNumber: Int?,
					val repeatedRequestSec: Int = -1,
					val ttlSec: Int?) {

	val isExpiredError: Boolean
		get() = attemptsNumber == null && ttlSec == null
}
