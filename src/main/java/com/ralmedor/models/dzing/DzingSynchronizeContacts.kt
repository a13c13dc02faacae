/*
 * Wraps a list of contacts, each holding only its phone numbers.
 */
package com.ralmedor.models.dzing

data class DzingSynchronizeContacts(
    val dzingContacts: List<DzingContact>
) {
    data class DzingContact(
        val phoneNumbers: List<String>
    )
}
