/*
 * Turns a raw bundle entry into a Bundle model, copying every field unchanged except
 * inclusiveData, which becomes a BundleSize in megabytes.
 */
package com.ralmedor.data.features.telephony.responses.msisdn_info

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.DataUnit
import com.ralmedor.models.BundleSize
import com.ralmedor.models.msisdn_info.Bundle
import org.threeten.bp.LocalDate

data class BundleResponse(
    val autoRenewal: Boolean?,
    val billingId: String? = "",
    val endDate: LocalDate? = null,
    val id: String? = null,
    val inclusiveData: String? = "",
    val price: String? = "",
    val smsCost: String? = "",
    val startDate: LocalDate? = null,
    val voiceCost: String? = "",
) : JsonResponse<Bundle> {
    override fun toModel(): Bundle {
        // Nullable fields pass through as null; the empty-string defaults apply only when a field
        // is absent at construction.
        return Bundle(
            autoRenewal = autoRenewal,
            billingId = billingId,
            endDate = endDate,
            id = id,
            inclusiveData = BundleSize.from(
                value = inclusiveData?.toLongOrNull() ?: 0L,
                type = DataUnit.MEGABYTE
            ),
            price = price,
            smsCost = smsCost,
            startDate = startDate,
            voiceCost = voiceCost,
        )
    }
}
