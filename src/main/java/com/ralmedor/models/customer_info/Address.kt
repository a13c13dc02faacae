/*
 * Immutable postal address whose fields all default to empty strings, so callers may supply any
 * subset of them.
 */
package com.ralmedor.models.customer_info

data class Address(
    val address1: String = "",
    val address2: String = "",
    val address3: String = "",
    val country: String = "",
    val county: String = "",
    val postCode: String = "",
    val town: String = ""
)
