/*
 * Holds a saved card's number and company, each nullable; isNotNull is true only when both are
 * set.
 */
package com.ralmedor.models

data class CustomerSavedCard(
    val cardNumber: String?,
    val cardCompany: String?
) {
    val isNotNull: Boolean
        get() = cardCompany != null && cardNumber != null
}
