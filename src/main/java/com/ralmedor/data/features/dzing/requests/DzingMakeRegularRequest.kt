/*
 * Wraps a single referenceNumber, which Gson writes under that same field name.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingMakeRegularRequest(
		@SerializedName("referenceNumber") val referenceNumber: String
)
