/*
 * Turns a customer-details JSON payload, parsed through Gson's @SerializedName keys, into the
 * domain CustomerDetails model. The outer class, its nested Main and Roles classes, and the
 * Address, Email, Kyc and Notifications classes inside Roles mirror the JSON tree, and every field
 * is nullable. Calling toModel on the outer object walks that tree from the top, with each nested
 * class converting itself. Missing nested objects stay null in the model, missing strings become
 * empty, and the single Boolean defaults to false. The classes share no state and are only read
 * after parsing.
 */
package com.ralmedor.data.features.customer.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.CustomerDetails

/**
 * Implements JsonResponse so callers can take the parsed response and ask it for a
 * CustomerDetails. Every property is nullable because any JSON key may be absent or null, so the
 * non-null guarantees are applied in toModel rather than at parse time.
 */
data class CustomerDetailsResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("main")
    val main: Main? = null,
    @SerializedName("roles")
    val roles: Roles? = null,
    @SerializedName("status")
    val status: String?,
    @SerializedName("tenant")
    val tenant: String?,
    @SerializedName("type")
    val type: String?
) : JsonResponse<CustomerDetails> {
    /**
     * Holds the personal fields found under the "main" key, all as raw strings. The dateOfBirth
     * value is passed through unchanged, with no date parsing.
     */
    data class Main(
        @SerializedName("firstName")
        val firstName: String?,
        @SerializedName("lastName")
        val lastName: String?,
        @SerializedName("phoneNumber")
        val phoneNumber: String?,
        @SerializedName("dateOfBirth")
        val dateOfBirth: String?,
        @SerializedName("title")
        val title: String?
    ) {
        /**
         * Replaces each null string with "", so CustomerDetails.Main never receives a null name,
         * phone, title or date of birth.
         */
        fun toModel() = CustomerDetails.Main(
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            phoneNumber = phoneNumber.orEmpty(),
            title = title.orEmpty(),
            dateOfBirth = dateOfBirth.orEmpty()
        )
    }

    /**
     * Groups the sub-objects under "roles". Each one may be missing on its own, independently of
     * the others.
     */
    data class Roles(
        @SerializedName("billingAddress")
        val billingAddress: Address?,
        @SerializedName("deliveryAddress")
        val deliveryAddress: Address?,
        @SerializedName("email")
        val email: Email?,
        @SerializedName("kyc")
        val kyc: Kyc?,
        @SerializedName("notifications")
        val notifications: Notifications?
    ) {
        /**
         * Uses safe calls, so an absent sub-object becomes null in the model instead of an empty
         * object. For example, a payload with only "email" yields Roles whose two addresses, kyc
         * and notifications are null.
         */
        fun toModel() = CustomerDetails.Roles(
            billingAddress = billingAddress?.toModel(),
            deliveryAddress = deliveryAddress?.toModel(),
            email = email?.toModel(),
            kyc = kyc?.toModel(),
            notifications = notifications?.toModel()
        )

        /**
         * Shared shape for both billingAddress and deliveryAddress, so a change here affects both
         * of them.
         */
        data class Address(
            @SerializedName("address1")
            val address1: String?,
            @SerializedName("address2")
            val address2: String?,
            @SerializedName("address3")
            val address3: String?,
            @SerializedName("country")
            val country: String?,
            @SerializedName("county")
            val county: String?,
            @SerializedName("postCode")
            val postCode: String?,
            @SerializedName("town")
            val town: String?
        ) {
            // Maps every address line to a non-null string, so a missing "address3" becomes "".
            fun toModel() = CustomerDetails.Roles.Address(
                address1 = address1.orEmpty(),
                address2 = address2.orEmpty(),
                address3 = address3.orEmpty(),
                country = country.orEmpty(),
                county = county.orEmpty(),
                postCode = postCode.orEmpty(),
                town = town.orEmpty()
            )
        }

        data class Email(
            @SerializedName("email")
            val email: String?,
            @SerializedName("verified")
            val verified: Boolean?
        ) {
            fun toModel() = CustomerDetails.Roles.Email(
                email = email.orEmpty(),
                verified = verified ?: false
            )
        }

        /**
         * Here "verified" is a String, unlike the Boolean in Email, and it reaches the model as
         * text.
         */
        data class Kyc(
            @SerializedName("city")
            val city: String?,
            @SerializedName("country")
            val country: String?,
            @SerializedName("dateOfBirth")
            val dateOfBirth: String?,
            @SerializedName("email")
            val email: String?,
            @SerializedName("firstName")
            val firstName: String?,
            @SerializedName("gender")
            val gender: String?,
            @SerializedName("lastName")
            val lastName: String?,
            @SerializedName("msisdn")
            val msisdn: String?,
            @SerializedName("verified")
            val verified: String?
        ) {
            /**
             * Copies all nine KYC fields, turning each null into "". No value is converted to
             * another type, so the strings for gender and verified keep their server form.
             */
            fun toModel() = CustomerDetails.Roles.Kyc(
                city = city.orEmpty(),
                country = country.orEmpty(),
                dateOfBirth = dateOfBirth.orEmpty(),
                email = email.orEmpty(),
                firstName = firstName.orEmpty(),
                gender = gender.orEmpty(),
                lastName = lastName.orEmpty(),
                msisdn = msisdn.orEmpty(),
                verified = verified.orEmpty()
            )
        }

        /**
         * Each consent flag arrives as a string rather than a Boolean, and no interpretation of
         * its value happens in this class.
         */
        data class Notifications(
            @SerializedName("emailGenOffers")
            val emailGenOffers: String?,
            @SerializedName("emailPartnerOffers")
            val emailPartnerOffers: String?,
            @SerializedName("emailPersOffers")
            val emailPersOffers: String?,
            @SerializedName("emailProductNews")
            val emailProductNews: String?,
            @SerializedName("phoneGenOffers")
            val phoneGenOffers: String?,
            @SerializedName("phonePartnerOffers")
            val phonePartnerOffers: String?,
            @SerializedName("phonePersOffers")
            val phonePersOffers: String?,
            @SerializedName("phoneProductNews")
            val phoneProductNews: String?,
            @SerializedName("pushGenOffers")
            val pushGenOffers: String?,
            @SerializedName("pushPartnerOffers")
            val pushPartnerOffers: String?,
            @SerializedName("pushPersOffers")
            val pushPersOffers: String?,
            @SerializedName("pushProductNews")
            val pushProductNews: String?,
            @SerializedName("smsGenOffers")
            val smsGenOffers: String?,
            @SerializedName("smsPartnerOffers")
            val smsPartnerOffers: String?,
            @SerializedName("smsPersOffers")
            val smsPersOffers: String?,
            @SerializedName("smsProductNews")
            val smsProductNews: String?
        ) {
            /**
             * Forwards all sixteen channel-by-offer flags, with "" where a flag was absent. Model
             * code therefore cannot tell an absent flag from one the server sent as an empty
             * string.
             */
            fun toModel() = CustomerDetails.Roles.Notifications(
                emailGenOffers = emailGenOffers.orEmpty(),
                emailPartnerOffers = emailPartnerOffers.orEmpty(),
                emailPersOffers = emailPersOffers.orEmpty(),
                emailProductNews = emailProductNews.orEmpty(),
                phoneGenOffers = phoneGenOffers.orEmpty(),
                phonePartnerOffers = phonePartnerOffers.orEmpty(),
                phonePersOffers = phonePersOffers.orEmpty(),
                phoneProductNews = phoneProductNews.orEmpty(),
                pushGenOffers = pushGenOffers.orEmpty(),
                pushPartnerOffers = pushPartnerOffers.orEmpty(),
                pushPersOffers = pushPersOffers.orEmpty(),
                pushProductNews = pushProductNews.orEmpty(),
                smsGenOffers = smsGenOffers.orEmpty(),
                smsPartnerOffers = smsPartnerOffers.orEmpty(),
                smsPersOffers = smsPersOffers.orEmpty(),
                smsProductNews = smsProductNews.orEmpty()
            )
        }
    }

    /**
     * Root mapping: id, status, tenant and type default to "", while main and roles are delegated
     * to their own toModel and stay null when the payload lacks them. For example, {"id":"7"}
     * yields CustomerDetails("7", null, null, "", "", "").
     */
    override fun toModel() = CustomerDetails(
        id = id.orEmpty(),
        main = main?.toModel(),
        roles = roles?.toModel(),
        status = status.orEmpty(),
        tenant = tenant.orEmpty(),
        type = type.orEmpty()
    )
}
