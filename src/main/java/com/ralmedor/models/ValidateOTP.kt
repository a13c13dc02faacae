/*
 * Bundles a customer's token with account flags; only productId and wrongPassAttempts may be null,
 * and no field has a default.
 */
package com.ralmedor.models

data class ValidateOTP(
    val productId: String?,

    val customerId: String,

    val token: String,

    val hasPassword: Boolean,

    val wrongPassAttempts: Int?,

    val anonymous: Boolean,

    val mobileTncAccepted: Boolean,

    val bankTncAccepted: Boolean
)
