/*
 * Builds a partial customer update: every property defaults to null, so a caller sets only the
 * details that change, and each given string is wrapped in an object that holds it under value.
 */
package com.ralmedor.data.features.customer.requests

data class UpdateCustomerDetailsRequest(
    val dateOfBirth: CustomerDetailsField? = null,
    val firstName: CustomerDetailsField? = null,
    val lastName: CustomerDetailsField? = null,
    val title: CustomerDetailsField? = null,
    val billingAddress: BillingAddressRequest? = null,
    val deliveryAddress: BillingAddressRequest? = null,
    val email: CustomerDetailsField? = null,
) {
    data class CustomerDetailsField(
        val value: String,
    )
    data class BillingAddressField(
        val country: CustomerDetailsField? = null,
        val county: CustomerDetailsField? = null,
        val town: CustomerDetailsField? = null,
        val postCode: CustomerDetailsField? = null,
        val address1: CustomerDetailsField? = null,
        val address2: CustomerDetailsField? = null,
        val address3: CustomerDetailsField? = null,
    )

    /**
     * Shared by billingAddress and deliveryAddress, so both addresses nest their per-line fields
     * one level deeper under value.
     */
    data class BillingAddressRequest(
        val value: BillingAddressField,
    )
}
