/*
 * Request body for porting a number in; Gson sends snake_case keys, while pac keeps its property
 * name.
 */
package com.ralmedor.data.features.telephony.requests

import com.google.gson.annotations.SerializedName

data class PortInRequest(
    @SerializedName("new_msisdn") val newMsisdn: String,
    val pac: String,
    @SerializedName("port_date") val portDate: String,
    @SerializedName("original_operator_code") val originalOperatorCode: String
)
