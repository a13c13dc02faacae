/*
 * Holds a customer's optional role data in one data class, with nested records for a Dzing
 * customer id, KYC identity-verification details and FreeTelecom flags.
 */
package com.ralmedor.models.customer_info

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

data class Roles(
    val deliveryAddress: Address? = null,
    val billingAddress: Address? = null,
    val email: Email? = null,
    var notifications: Notifications? = null,
    val dzing: Dzing?,
    val kyc: Kyc?,
    val freeTelecom: FreeTelecom?,
) {
    data class Dzing(
        val dzingCustomerId: String?,
    )
    data class Kyc(
        val country: String?,
        val lastName: String?,
        val idVerifiedBy: String?,
        val gender: String?,
        val created: LocalDateTime?,
        val fullJson: String?,
        val verified: Boolean?,
        val verificationJson: String?,
        val dateOfBirth: LocalDate?,
        val source: String?,
        val firstName: String?,
        val inspectionId: String?,
        val applicantId: String?,
        val email: String?,
    )
    data class FreeTelecom(
        val requested: Boolean,
        val enabled: Boolean
    )
}
