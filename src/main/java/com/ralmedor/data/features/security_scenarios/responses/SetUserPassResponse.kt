/*
 * Parses a user profile payload, including its sessions, and converts it to UserProfileInfo with
 * every nullable field replaced by a non-null default. toModel reads the top-level fields in order
 * and maps each nested SessionResponse into a UserProfileInfo.Session, so the resulting model
 * holds no nulls.
 */
package com.ralmedor.data.features.security_scenarios.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.security_scenarios.UserProfileInfo

/**
 * Keys are camelCase here; blockPass and wrongPassAttempts carry no annotation, so Gson matches
 * them by property name.
 */
data class SetUserPassResponse(
    @SerializedName("tenant") val tenant: String?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("customerId") val customerId: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("authMethods") val authMethods: List<String>?,
    @SerializedName("roles") val roles: List<String>?,
    @SerializedName("managedProducts") val managedProducts: List<String>?,
    @SerializedName("disabled") val disabled: Boolean,
    @SerializedName("sessions") val sessions: List<SessionResponse>?,
    @SerializedName("hasPassword") val hasPassword: Boolean?,
    val blockPass: Boolean?,
    val wrongPassAttempts: Int?
): JsonResponse<UserProfileInfo> {
    /**
     * Arguments are positional, so their order must match the UserProfileInfo constructor; nulls
     * become "", emptyList(), false or 0, e.g. a missing hasPassword yields false through == true.
     */
    override fun toModel(): UserProfileInfo = UserProfileInfo(
        tenant ?: "",
        userId ?: "",
        type ?: "",
        customerId ?: "",
        username ?: "",
        authMethods ?: emptyList(),
        roles ?: emptyList(),
        managedProducts ?: emptyList(),
        disabled,
        sessions?.map { session ->
            UserProfileInfo.Session(
                id = session.id ?: "",
                tenant = session.tenant ?: "",
                userId = session.userId ?: "",
                channel = session.channel ?: "",
                creationDate = session.creationDate ?: "",
                expirationDate = session.expirationDate ?: "",
                cancelDate = session.cancelDate ?: "",
                status = session.status ?: ""
            )
        } ?: emptyList(),
        hasPassword == true,
        blockPass == true,
        wrongPassAttempts ?: 0
    )

    /**
     * Session entries use snake_case keys, unlike the enclosing profile, and every field is
     * nullable, each defaulting to "" in toModel.
     */
    data class SessionResponse(
        @SerializedName("id") val id: String?,
        @SerializedName("tenant") val tenant: String?,
        @SerializedName("user_id") val userId: String?,
        @SerializedName("channel") val channel: String?,
        @SerializedName("creation_date") val creationDate: String?,
        @SerializedName("expiration_date") val expirationDate: String?,
        @SerializedName("cancel_date") val cancelDate: String?,
        @SerializedName("status") val status: String?
    )
}
