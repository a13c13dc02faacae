package com.ralmedor.data.features.security_scenarios.responses

import com.ralmedor.common.JsonResponse

/**
 * A valid code answers with the email the restore instructions went to.
 */
data class ValidateRestorePasswordOtpResponse(
    val email: String,
) : JsonResponse<String> {
    override fun toModel() = email
}
