/*
 * Gson-mapped entry of the add-on list that StaticAPI.getDataToAdd returns; toModel copies all six
 * fields unchanged into the domain DataToAdd, so callers outside this layer never see the response
 * type.
 */
package com.ralmedor.data.features.static_.mobilenetworks

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.DataToAdd
import java.math.BigDecimal

data class DataAddListResponse(
    @SerializedName("addoneId")
    val addoneId: String,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("displayPrice")
    val displayPrice: String,
    @SerializedName("isHidden")
    val isHidden: Boolean,
    @SerializedName("price")
    val price: BigDecimal,
    @SerializedName("size")
    val size: Int
) : JsonResponse<DataToAdd> {
    /**
     * Arguments are positional, so their order must match DataToAdd's constructor; swapped String
     * fields would compile silently.
     */
    override fun toModel(): DataToAdd {
        return DataToAdd(
            addoneId,
            displayName,
            displayPrice,
            isHidden,
            price,
            size
        )
    }
}
