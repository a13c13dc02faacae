/*
 * Holds name, phone, title and birth date as plain strings, all empty by default; anonymous
 * defaults to false.
 */
package com.ralmedor.models.customer_info

data class Main(
    val firstName: String = "",
    val lastName: String = "",
    val mainPhoneNumber: String = "",
    val title: String = "",
    val dateOfBirth: String = "",
    val anonymous: Boolean = false
)
