/*
 * Gson-bound login response whose conversion to the domain model keeps only the session token;
 * every other parsed field is dropped by toModel.
 */
package com.ralmedor.data.features.security_scenarios.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.security_scenarios.Login
import org.threeten.bp.LocalDateTime

/**
 * Snake_case keys map through SerializedName; cancel and expiration dates are nullable
 * LocalDateTime, while creation_date stays a raw String.
 */
data class LoginResponse(@SerializedName("cancel_date")
                         val cancelDate: LocalDateTime?,
                         val channel: String,
                         @SerializedName("creation_date")
                         val creationDate: String,
                         @SerializedName("expiration_date")
                         val expirationDate: LocalDateTime?,
                         val id: String,
                         val status: String,
                         val tenant: String,
                         val token: String,
                         @SerializedName("user_id")
                         val userId: String): JsonResponse<Login>{
    override fun toModel(): Login {
        return Login(token)
    }
}
