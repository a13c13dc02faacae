/*
 * Maps one country entry from the response to its domain model.
 */
package com.ralmedor.data.features.dzing.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.enums.CurrencyCode
import com.ralmedor.models.dzing.DzingCountry

data class DzingCountriesResponse(
    val countryCode: String,
    val countryName: String,
    val currencies: List<CurrencyCode>,
    val defaultBankPaymentSystem: String,
    val defaultCurrency: CurrencyCode
) : JsonResponse<DzingCountry> {

    /**
     * Only the code and name reach the model; currencies, the default payment system and the
     * default currency are dropped here.
     */
    override fun toModel(): DzingCountry {
        return DzingCountry(
            countryCode = countryCode,
            countryName = countryName
        )
    }
}
