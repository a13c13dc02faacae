/*
 * Builds the notification-preference payload from a NotificationsRequestType choice. ALL sets
 * every channel and topic flag to one value, while EMAIL, PHONE and SMS copy only their own
 * channel's four flags and leave the others null. In the code shown, push flags are set only
 * through ALL.
 */
package com.ralmedor.data.features.customer.requests

import com.ralmedor.requests.NotificationsRequestType

/**
 * Every flag is nullable and defaults to null, so a flag the caller's choice does not touch stays
 * null rather than becoming false.
 */
data class NotificationsRequest(
    val emailProductNews: Boolean? = null,
    val emailGenOffers: Boolean? = null,
    val emailPersOffers: Boolean? = null,
    val emailPartnerOffers: Boolean? = null,
    val phoneProductNews: Boolean? = null,
    val phoneGenOffers: Boolean? = null,
    val phonePersOffers: Boolean? = null,
    val phonePartnerOffers: Boolean? = null,
    val smsProductNews: Boolean? = null,
    val smsGenOffers: Boolean? = null,
    val smsPersOffers: Boolean? = null,
    val smsPartnerOffers: Boolean? = null,
    val pushProductNews: Boolean? = null,
    val pushGenOffers: Boolean? = null,
    val pushPersOffers: Boolean? = null,
    val pushPartnerOffers: Boolean? = null
) {
    companion object {
        fun parse(notificationsRequestType: NotificationsRequestType): NotificationsRequest {
            // The when has no else branch, so as an expression it compiles only while these four
            // branches cover every subtype of NotificationsRequestType. A new subtype needs its
            // own branch here.
            return when (notificationsRequestType) {
                is NotificationsRequestType.ALL -> {
                   // For example, ALL carrying false yields all sixteen flags set to false, push
                   // included.
                   createWithAll(notificationsRequestType.boolean)
                }
                is NotificationsRequestType.EMAIL -> {
                    // Copies the four email values; the phone, SMS and push fields keep their null
                    // defaults.
                    NotificationsRequest(
                        emailProductNews = notificationsRequestType.emailProductNews,
                        emailGenOffers = notificationsRequestType.emailGenOffers,
                        emailPersOffers = notificationsRequestType.emailPersOffers,
                        emailPartnerOffers = notificationsRequestType.emailPartnerOffers
                    )
                }
                is NotificationsRequestType.PHONE -> {
                    // Same pattern for phone: only the four phone fields are set, and the other
                    // twelve stay null.
                    NotificationsRequest(
                        phoneProductNews = notificationsRequestType.phoneProductNews,
                        phoneGenOffers = notificationsRequestType.phoneGenOffers,
                        phonePersOffers = notificationsRequestType.phonePersOffers,
                        phonePartnerOffers = notificationsRequestType.phonePartnerOffers
                    )
                }
                is NotificationsRequestType.SMS -> {
                    // Same pattern for SMS: only the four SMS fields are set, and the email, phone
                    // and push fields stay null.
                    NotificationsRequest(
                        smsProductNews = notificationsRequestType.smsProductNews,
                        smsGenOffers = notificationsRequestType.smsGenOffers,
                        smsPersOffers = notificationsRequestType.smsPersOffers,
                        smsPartnerOffers = notificationsRequestType.smsPartnerOffers
                    )
                }
            }
        }

        /**
         * Passes the single value to all sixteen named parameters, one row per channel.
         */
        private fun createWithAll(boolean: Boolean): NotificationsRequest {
            return NotificationsRequest(
                emailProductNews = boolean, emailGenOffers = boolean, emailPersOffers = boolean, emailPartnerOffers = boolean,
                phoneProductNews = boolean, phoneGenOffers = boolean, phonePersOffers = boolean, phonePartnerOffers = boolean,
                smsProductNews = boolean, smsGenOffers = boolean, smsPersOffers = boolean, smsPartnerOffers = boolean,
                pushProductNews = boolean, pushGenOffers = boolean, pushPersOffers = boolean, pushPartnerOffers = boolean
            )
        }
    }
}
