/*
 * Request body holding only the id of the offer to upgrade with.
 */
package com.ralmedor.data.features.dzing_scenarios.requests

data class TierUpgradeRequest(
    val offerId: String,
)
