/*
 * Tag keys paired with their lowercase camel-case string forms.
 */
package com.ralmedor.enums

enum class OneSignalTags(val tag: String) {
	SIM_FLOW("simFlow"),
	ACTIVATE_SIM_FLOW("activateSimFlow")
}
