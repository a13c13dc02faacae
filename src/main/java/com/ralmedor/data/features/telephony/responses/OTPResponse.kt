/*
 * Maps a JSON response about a one-time password into OTPInfo, copying the attempt count, the
 * repeat-request delay and the time to live unchanged.
 */
package com.ralmedor.data.features.telephony.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.OTPInfo

/**
 * In Kotlin constructor calls, repeatedRequestSec defaults to -1 when omitted, while
 * attemptsNumber and ttlSec may be null and reach OTPInfo as null.
 */
data class OTPResponse(@SerializedName("attemptsNumber") val attemptsNumber: Int?,
                       @SerializedName("repeatedRequestSec") val repeatedRequestSec: Int = -1,
                       @SerializedName("ttlSec") val ttlSec: Int?
) : JsonResponse<OTPInfo> {

    override fun toModel() = OTPInfo(
        attemptsNumber,
        repeatedRequestSec,
        ttlSec
    )
}
