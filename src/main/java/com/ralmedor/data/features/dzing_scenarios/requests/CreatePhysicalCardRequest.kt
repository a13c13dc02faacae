/*
 * Carries the cardholder name, offer id and physical card type id for a physical card request.
 */
package com.ralmedor.data.features.dzing_scenarios.requests

data class CreatePhysicalCardRequest(
    val cardHolderName: String,
    val offerId: String,
    val physicalCardTypeId: Long)
