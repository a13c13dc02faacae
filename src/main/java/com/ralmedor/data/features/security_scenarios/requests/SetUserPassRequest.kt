/*
 * Body for setUserPass, where SerializedName fixes the Gson JSON keys even if the properties are
 * renamed.
 */
package com.ralmedor.data.features.security_scenarios.requests

import com.google.gson.annotations.SerializedName

data class SetUserPassRequest(
    @SerializedName("oldPassword")
    val oldPassword: String,

    @SerializedName("password")
    val password: String
)
