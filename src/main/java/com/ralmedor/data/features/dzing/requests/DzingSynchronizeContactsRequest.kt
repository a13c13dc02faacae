/*
 * Contact list to sync, each contact with its own phone numbers; @SerializedName fixes the Gson
 * JSON keys.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingSynchronizeContactsRequest(
	@SerializedName("contacts")
	val contacts: List<Contacts>,
) {

	data class Contacts(
		@SerializedName("phoneNumbers")
		val phoneNumbers: List<String>
	)
}
