/*
 * Pairs an email address, empty by default, with a required verified flag.
 */
package com.ralmedor.models.customer_info

data class Email(
    val email: String = "",
    val verified: Boolean
)
