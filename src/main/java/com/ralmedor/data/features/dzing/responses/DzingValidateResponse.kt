/*
 * Carries the validation reply, an OTP id and a test code, and copies both straight into
 * DzingValidate.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingValidate

data class DzingValidateResponse(

        val otpId: String,
        val testCode: String

) : JsonResponse<DzingValidate> {

    override fun toModel() = DzingValidate(otpId, testCode)
}
