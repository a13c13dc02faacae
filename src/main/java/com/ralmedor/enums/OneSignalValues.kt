/*
 * Lowercase string values, one per entry, read through the value field.
 */
package com.ralmedor.enums

enum class OneSignalValues(val value: String) {
	BUNDLE("bundle"),
	PERSONAL_INFO("personalinfo"),
	ADDRESS("address"),
	CONFIRM("confirm"),
	PAYMENT("payment"),
	START("start"),
	SUCCESS("success"),
	EMPTY_VALUE("")
}
