package com.ralmedor.models.postcode

/**
 * A null precision makes isAddress false; the flag is fixed at construction.
 */
data class SearchResult(
    val id: String,
    val line: String,
    val precision: String?,
) {
    // True when the result's precision is "address", ignoring case
    val isAddress: Boolean = precision?.equals("address", true) == true
}
