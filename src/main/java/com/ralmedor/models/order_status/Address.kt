/*
 * Holds a postal address in which every part may be null.
 */
package com.ralmedor.models.order_status

data class Address(
    val country: String?,
    val county: String?,
    val town: String?,
    val postcode: String?,
    val address1: String?,
    val address2: String?,
    val address3: String?
)
