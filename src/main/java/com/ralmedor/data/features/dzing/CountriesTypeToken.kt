/*
 * Gson type token for reading a stored country list.
 */
package com.ralmedor.data.features.dzing

import com.google.gson.reflect.TypeToken
import com.ralmedor.data.features.dzing.responses.DzingCountriesResponse

class CountriesTypeToken : TypeToken<List<DzingCountriesResponse>>()
