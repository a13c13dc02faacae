package com.ralmedor.data.features.dzing_scenarios.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing_scenarios.Accumulator
import java.math.BigDecimal
import org.threeten.bp.LocalDateTime

/**
 * Response model to deserialize accumulator request response body.
 *
 * @property id [Accumulator] id.
 * @property customerId Id of customer who owns the [Accumulator].
 * @property productId Product id.
 * @property accumulatorCode Accumulator code, parsed into [Accumulator.Type].
 * @property dzingCustomerId Dzing customer id.
 * @property value Accumulator current value.
 * @property created Accumulator created date.
 * @property modified Accumulator last modification date.
 * @property valueModified Accumulator value modification date.
 * @property valueReset Accumulator reset date.
 */
data class AccumulatorResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("productId")
    val productId: String?,
    @SerializedName("accumulatorCode")
    val accumulatorCode: String,
    @SerializedName("dzingCustomerId")
    val dzingCustomerId: String,
    @SerializedName("value")
    val value: BigDecimal,
    @SerializedName("created")
    val created: LocalDateTime,
    @SerializedName("modified")
    val modified: LocalDateTime,
    @SerializedName("valueModified")
    val valueModified: LocalDateTime,
    @SerializedName("valueReset")
    val valueReset: LocalDateTime
) : JsonResponse<Accumulator> {

    /**
     * Arguments are positional, so they must stay in the Accumulator constructor's order. The four
     * timestamps share one type and would still compile if swapped. Only productId may be null;
     * the code is parsed into Accumulator.Type rather than passed raw.
     */
    override fun toModel() = Accumulator(
        id, customerId, productId, Accumulator.Type.parse(accumulatorCode), dzingCustomerId,
        value, created, modified, valueModified, valueReset
    )
}
