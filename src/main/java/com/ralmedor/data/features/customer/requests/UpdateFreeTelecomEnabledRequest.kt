/*
 * Gson writes this single Boolean under the JSON key value.
 */
package com.ralmedor.data.features.customer.requests

import com.google.gson.annotations.SerializedName

class UpdateFreeTelecomEnabledRequest(
    @SerializedName("value")
    val value: Boolean
)
