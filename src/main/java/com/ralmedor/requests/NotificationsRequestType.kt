/*
 * Defines a closed set of request shapes: one required flag for everything, or per-channel groups
 * of four optional flags each.
 */
package com.ralmedor.requests

sealed class NotificationsRequestType {
    /**
     * The only variant whose flag is required and non-null, so it always carries a value.
     */
    data class ALL(val boolean: Boolean) : NotificationsRequestType()
    /**
     * Every flag defaults to null, so a caller can set only the ones it needs; SMS and PHONE
     * follow the same pattern.
     */
    data class EMAIL(
        val emailProductNews: Boolean? = null,
        val emailGenOffers: Boolean? = null,
        val emailPersOffers: Boolean? = null,
        val emailPartnerOffers: Boolean? = null,
    ) : NotificationsRequestType()

    data class SMS(
        val smsProductNews: Boolean? = null,
        val smsGenOffers: Boolean? = null,
        val smsPersOffers: Boolean? = null,
        val smsPartnerOffers: Boolean? = null,
    ) : NotificationsRequestType()

    data class PHONE(
        val phoneProductNews: Boolean? = null,
        val phoneGenOffers: Boolean? = null,
        val phonePersOffers: Boolean? = null,
        val phonePartnerOffers: Boolean? = null,
    ) : NotificationsRequestType()
}
