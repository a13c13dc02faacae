/*
 * Holds a nullable list of phone number strings, empty by default.
 */
package com.ralmedor.models.dzing

data class DzingSynchronizedContacts(
    val dzingPhoneNumbers: List<String>? = listOf()
)
