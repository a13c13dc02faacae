/*
 * Carries a card's last four PAN digits, sent under the JSON key last4PanDigits.
 */
package com.ralmedor.data.features.dzing.requests

import com.google.gson.annotations.SerializedName

data class DzingActivateCardRequest(
    @SerializedName("last4PanDigits")
    val lastFourPanDigits: String,
)
