/*
 * Reads an operator's name from the "name" key, and toModel wraps it unchanged in a
 * MobileOperator.
 */
package com.ralmedor.data.features.static_.mobilenetworks

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.MobileOperator

data class MobileOperatorResponse(
    @SerializedName("name")
    val name: String,
) : JsonResponse<MobileOperator> {
    override fun toModel() = MobileOperator(name)
}
