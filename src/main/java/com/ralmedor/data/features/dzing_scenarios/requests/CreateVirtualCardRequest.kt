/*
 * Carries the virtual card type id, cardholder name and offer id for a virtual card request.
 */
package com.ralmedor.data.features.dzing_scenarios.requests

data class CreateVirtualCardRequest(
    val virtualCardTypeId: Long,
    val cardHolderName: String,
    val offerId: String
)
