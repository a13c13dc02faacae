/*
 * Wraps a customer identifier string so that equality compares the identifier's value.
 */
package com.ralmedor.models

data class CustomerInfo (
    val customerId: String
)
