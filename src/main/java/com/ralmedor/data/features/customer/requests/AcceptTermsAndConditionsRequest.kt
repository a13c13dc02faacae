/*
 * Request body accepting the bank and mobile terms; both flags default to true.
 */
package com.ralmedor.data.features.customer.requests

data class AcceptTermsAndConditionsRequest(
    val bankTnc: Boolean = true,
    val mobileTnc: Boolean = true,
)
