/*
 * Holds the result of validating a one-time password, read from JSON under snake_case keys except
 * the two terms-acceptance flags, and converts it into ValidateOTP.
 */
package com.ralmedor.data.features.telephony.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.ValidateOTP

data class ValidateOtpResponse(
        @SerializedName("product_id") val productId: String?,
        @SerializedName("customer_id") val customerId: String,
        @SerializedName("has_password") val hasPassword: Boolean,
        @SerializedName("wrong_pass_attempts") val wrongPassAttempts: Int?,
        @SerializedName("token") val token: String,
        @SerializedName("anonymous") val anonymous: Boolean,
        @SerializedName("mobileTncAccepted") val mobileTncAccepted: Boolean,
        @SerializedName("bankTncAccepted") val bankTncAccepted: Boolean) : JsonResponse<ValidateOTP> {

    /**
     * Every argument is passed by name, so the order here need not match the constructor, and
     * productId and wrongPassAttempts may be null and stay null in the model.
     */
    override fun toModel() = ValidateOTP(productId = productId,
            customerId = customerId,
            token = token,
            hasPassword = hasPassword,
            wrongPassAttempts = wrongPassAttempts,
            anonymous = anonymous,
            mobileTncAccepted = mobileTncAccepted,
            bankTncAccepted = bankTncAccepted)
}
