/*
 * Immutable pair of a postcode and its description string; two instances are equal when both
 * strings match.
 */
package com.ralmedor.models

data class PostcodeAutocomplete(
        val description: String,
        val postcode: String
)
