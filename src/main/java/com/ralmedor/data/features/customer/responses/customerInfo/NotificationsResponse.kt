/*
 * Holds one boolean consent flag for each pairing of channel (email, phone, SMS, push) with
 * message kind (product news, general offers, personal offers, partner offers), sixteen in all,
 * and copies them into the Notifications model through toModel.
 */
package com.ralmedor.data.features.customer.responses.customerInfo

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.Notifications

/**
 * No flag has a default or is nullable, so all sixteen must be given whenever this object is
 * built.
 */
data class NotificationsResponse(
    val emailProductNews: Boolean,
    val emailGenOffers: Boolean,
    val emailPersOffers: Boolean,
    val emailPartnerOffers: Boolean,
    val phoneProductNews: Boolean,
    val phoneGenOffers: Boolean,
    val phonePersOffers: Boolean,
    val phonePartnerOffers: Boolean,
    val smsProductNews: Boolean,
    val smsGenOffers: Boolean,
    val smsPersOffers: Boolean,
    val smsPartnerOffers: Boolean,
    val pushProductNews: Boolean,
    val pushGenOffers: Boolean,
    val pushPersOffers: Boolean,
    val pushPartnerOffers: Boolean
): JsonResponse<Notifications> {
    /**
     * Named arguments tie each value to the field of the same name, so the sixteen same-typed
     * Booleans cannot be swapped by position.
     */
    override fun toModel(): Notifications = Notifications(
        emailProductNews = emailProductNews,
        emailGenOffers = emailGenOffers,
        emailPersOffers = emailPersOffers,
        emailPartnerOffers = emailPartnerOffers,
        phoneProductNews = phoneProductNews,
        phoneGenOffers = phoneGenOffers,
        phonePersOffers = phonePersOffers,
        phonePartnerOffers = phonePartnerOffers,
        smsProductNews = smsProductNews,
        smsGenOffers = smsGenOffers,
        smsPersOffers = smsPersOffers,
        smsPartnerOffers = smsPartnerOffers,
        pushProductNews = pushProductNews,
        pushGenOffers = pushGenOffers,
        pushPersOffers = pushPersOffers,
        pushPartnerOffers = pushPartnerOffers
    )
}
