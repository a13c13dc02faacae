/*
 * Wraps a SimStatus enum value from a JSON response, and toModel returns that same value with no
 * conversion.
 */
package com.ralmedor.data.features.telephony.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.SimStatus

data class SimStatusResponse(
    val status: SimStatus
) : JsonResponse<SimStatus> {
    override fun toModel(): SimStatus {
        return status
    }
}
