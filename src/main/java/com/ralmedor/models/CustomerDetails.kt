/*
 * Models a customer record as immutable data classes: top-level identity fields, optional personal
 * details in Main, and optional role groups in Roles, where each group can also be null. The one
 * derived value, isEmailVerified, reads through the nullable chain roles, email, verified.
 */
package com.ralmedor.models

data class CustomerDetails(
    val id: String,
    val main: Main?,
    val roles: Roles?,
    val status: String,
    val tenant: String,
    val type: String,
) {
    /**
     * Returns false when roles or its email entry is null, so a customer with no email data counts
     * as unverified; for example, roles = null gives false, and Email(verified = true) gives true.
     */
    val isEmailVerified: Boolean
        get() = roles?.email?.verified ?: false

    data class Main(
        val firstName: String,
        val lastName: String,
        val phoneNumber: String,
        val title: String,
        val dateOfBirth: String,
    )

    /**
     * Every group here is nullable, so callers must null-check each one before reading its fields.
     */
    data class Roles(
        val billingAddress: Address?,
        val deliveryAddress: Address?,
        val email: Email?,
        val kyc: Kyc?,
        val notifications: Notifications?
    ) {
        data class Address(
            val address1: String,
            val address2: String,
            val address3: String,
            val country: String,
            val county: String,
            val postCode: String,
            val town: String,
        )
        data class Email(
            val email: String,
            val verified: Boolean,
        )

        /**
         * Here verified is a String, unlike the Boolean in Email, and isEmailVerified does not
         * read it.
         */
        data class Kyc(
            val city: String,
            val country: String,
            val dateOfBirth: String,
            val email: String,
            val firstName: String,
            val gender: String,
            val lastName: String,
            val msisdn: String,
            val verified: String,
        )

        /**
         * Holds one String preference for each pairing of channel (email, phone, push, sms) and
         * topic.
         */
        data class Notifications (
            val emailGenOffers: String,
            val emailPartnerOffers: String,
            val emailPersOffers: String,
            val emailProductNews: String,
            val phoneGenOffers: String,
            val phonePartnerOffers: String,
            val phonePersOffers: String,
            val phoneProductNews: String,
            val pushGenOffers: String,
            val pushPartnerOffers: String,
            val pushPersOffers: String,
            val pushProductNews: String,
            val smsGenOffers: String,
            val smsPartnerOffers: String,
            val smsPersOffers: String,
            val smsProductNews: String
        )
    }
}
