/*
 * Carries the new display currency as a CurrencyCode value in a request body.
 */
package com.ralmedor.data.features.dzing.requests

import com.ralmedor.enums.CurrencyCode

data class DzingChangeDisplayCurrencyRequest(
    val displayCurrency: CurrencyCode
)
