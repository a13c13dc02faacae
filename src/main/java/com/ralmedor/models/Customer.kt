/*
 * Holds a customer's contact details as mutable strings, each defaulting to empty.
 */
package com.ralmedor.models

data class Customer (
    var firstName: String = "",
    var lastName: String = "",
    var dateOfBirth: String = "",
    var phone: String = "",
    var email: String = ""
)
