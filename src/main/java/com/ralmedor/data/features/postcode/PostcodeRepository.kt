/*
 * Wraps PostcodeApi so each call runs on Dispatchers.IO and its NetResult of a raw response is
 * turned into model types with toModel.
 */
package com.ralmedor.data.features.postcode

import com.ralmedor.common.NetResult
import com.ralmedor.common.toModel
import com.ralmedor.models.postcode.DetailsResult
import com.ralmedor.models.postcode.SearchResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostcodeRepository(private val postcodeApi: PostcodeApi) {
    /**
     * Search responses become a list of SearchResult, as the declared return type shows.
     */
    suspend fun search(query: String, countryCode: String): NetResult<List<SearchResult>> = withContext(Dispatchers.IO) {
        postcodeApi.search(query, countryCode).toModel()
    }

    suspend fun details(id: String, countryCode: String): NetResult<DetailsResult> = withContext(Dispatchers.IO) {
        postcodeApi.details(id, countryCode).toModel()
    }
}
