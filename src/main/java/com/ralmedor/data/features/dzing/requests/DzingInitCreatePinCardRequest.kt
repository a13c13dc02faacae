/*
 * Pairs maskedPan with pin, each bound by Gson to a fixed JSON field name.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingInitCreatePinCardRequest(
		@SerializedName("maskedPan") val maskedPan: String,
		@SerializedName("pin") val pin: String
)
