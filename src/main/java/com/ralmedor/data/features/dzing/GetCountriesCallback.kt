/*
 * Stores a received list of countries by handing it unchanged to the repository's dzingStorage
 * through setCountries; as a function type, it can be passed directly as a success callback.
 */
package com.ralmedor.data.features.dzing

import com.ralmedor.data.features.dzing.responses.DzingCountriesResponse

internal class GetCountriesCallback(private val repository: DzingRepository) : (List<DzingCountriesResponse>) -> Unit {
    override fun invoke(countries: List<DzingCountriesResponse>) {
        repository.dzingStorage.setCountries(countries)
    }
}
