/*
 * Request body with one id, serialized under the JSON key "id".
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingDeleteRecurringTopUpRequest(
    @SerializedName("id")
    val id: String,
)
