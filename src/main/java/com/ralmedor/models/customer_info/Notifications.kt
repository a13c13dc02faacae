/*
 * Holds per-channel marketing opt-in flags, where null means unset. Lazily built lists keep only
 * the non-null email, phone and SMS flags, and the pair properties report enabled-versus-set
 * counts from those lists; push flags feed no count.
 */
package com.ralmedor.models.customer_info

data class Notifications(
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
    /**
     * Transient keeps the delegate out of serializers that honor that modifier; the list is built
     * only once, which holds because every flag is an immutable val.
     */
    @delegate:Transient
    private val emailNotifications: List<Boolean> by lazy {
        listOfNotNull(emailPartnerOffers, emailPersOffers, emailProductNews)
    }

    @delegate:Transient
    private val phoneNotifications: List<Boolean> by lazy {
        listOfNotNull(phoneProductNews, phoneGenOffers, phonePersOffers, phonePartnerOffers)
    }

    @delegate:Transient
    private val smsNotifications: List<Boolean> by lazy {
        listOfNotNull(smsProductNews, smsPersOffers, smsPartnerOffers)
    }

    /**
     * Pairs the number of true flags with the number of non-null ones, e.g. flags true, false and
     * null give (1, 2).
     */
    val emailEnabledToTotalAmount: Pair<Int, Int>
        get() = emailNotifications.count { it } to emailNotifications.size

    val phoneEnabledToTotalAmount: Pair<Int, Int>
        get() = phoneNotifications.count { it } to phoneNotifications.size

    val smsEnabledToTotalAmount: Pair<Int, Int>
        get() = smsNotifications.count { it } to smsNotifications.size
}
