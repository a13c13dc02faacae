/*
 * Carries a list of phone number strings as one immutable value.
 */
package com.ralmedor.models.dzing

data class DzingUnsynchronizedContacts(
    val phoneNumbers: List<String>
)
