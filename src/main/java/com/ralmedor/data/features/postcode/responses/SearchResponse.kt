/*
 * Turns a JSON postcode search reply, read by Gson field names, into domain results: the wrapper
 * carries a code, a status flag and a list of entries, and toModel maps each entry to a
 * SearchResult in order.
 */
package com.ralmedor.data.features.postcode.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.postcode.SearchResult

data class SearchResponse(
        @SerializedName("code") val code: Int,
        @SerializedName("status") val status: Boolean,
        @SerializedName("response") val response: List<SearchResultResponse>
) : JsonResponse<List<SearchResult>> {

    override fun toModel(): List<SearchResult> =
            response.map { it.toModel() }

    data class SearchResultResponse
    constructor(
            @SerializedName("ID") val id: String,
            @SerializedName("Line") val line: String,
            @SerializedName("Precision") val precision: String?
    ) : JsonResponse<SearchResult> {

        // Precision may be absent in the JSON, so it stays nullable; id and line pass through
        // unchanged.
        override fun toModel(): SearchResult = SearchResult(id, line, precision)
    }
}
