/*
 * Carries customer detail values in which every field is nullable and defaults to null, so any
 * subset of them can be given.
 */
package com.ralmedor.models

data class UpdateCustomerDetails(
    val dateOfBirth: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val billingAddress: Address? = null,
    val deliveryAddress:  Address? = null,
    val email:  String? = null
) {
    /**
     * One shape serves both billingAddress and deliveryAddress, and its parts are likewise null by
     * default.
     */
    data class Address(
        val country: String? = null,
        val county: String? = null,
        val town: String? = null,
        val postCode: String? = null,
        val address1: String? = null,
        val address2: String? = null,
        val address3: String? = null
    )
}
