/*
 * Describes a subscribed bundle with its dates, included data and prices, and tells whether it
 * counts as pay-as-you-go.
 */
package com.ralmedor.models.msisdn_info

import com.ralmedor.models.BundleSize

import org.threeten.bp.LocalDate

data class Bundle(
    val autoRenewal: Boolean?,
    val billingId: String? = "",
    val endDate: LocalDate?,
    val id: String? = null, // null is possible
    val inclusiveData: BundleSize?,
    val name: String? = "",
    val price: String? = "",
    val smsCost: String? = "",
    val startDate: LocalDate? = null,
    val voiceCost: String? = ""
) {
    /** Pay-as-you-go when the bundle has no id */
    fun isPAYG(): Boolean = this.id == null
}
