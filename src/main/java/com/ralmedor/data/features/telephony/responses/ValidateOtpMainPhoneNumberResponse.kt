/*
 * Response to validating the code for changing the main phone number. toModel copies its "result"
 * string unchanged into ValidateOTPChangeMainPhoneNumber.
 */
package com.ralmedor.data.features.telephony.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.ValidateOTPChangeMainPhoneNumber

data class ValidateOtpMainPhoneNumberResponse(
    @SerializedName("result") val result: String,
) : JsonResponse<ValidateOTPChangeMainPhoneNumber> {
    override fun toModel() = ValidateOTPChangeMainPhoneNumber(result = result)
}
