/*
 * Holds the contacts-sync reply and turns it into a model that carries only phone numbers. The
 * SerializedName annotations map each property to its JSON key. toModel reads only each contact's
 * phoneNumbers; id, type and the phones list are not used.
 */
package com.ralmedor.data.features.dzing.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.dzing.DzingSynchronizedContacts

data class DzingSynchronizeContactsResponse(
    @SerializedName("dzingContacts")
    val dzingContacts: List<DzingContacts>
) : JsonResponse<DzingSynchronizedContacts> {

    data class DzingContacts(
        @SerializedName("id")
        val id: Long,
        @SerializedName("type")
        val type: String,
        @SerializedName("phoneNumbers")
        val phoneNumbers: List<String>,
        @SerializedName("phones")
        val phones: List<Phone>
    )

    data class Phone(
        @SerializedName("number")
        val number: String,
        @SerializedName("tariff")
        val tariff: String,
        @SerializedName("type")
        val type: String
    )

    override fun toModel(): DzingSynchronizedContacts {
        val contacts = mutableListOf<String>()

        /**
         * The results of map are discarded. Each contact's phoneNumbers are appended in order, so
         * contacts [1,2] and [2,3] give [1,2,2,3].
         */
        dzingContacts.map { dzingContact ->
            dzingContact.phoneNumbers.map { phone ->
                contacts.add(phone)
            }
        }

        /**
         * distinct keeps the first occurrence of each number in its original order, so [1,2,2,3]
         * becomes [1,2,3]. An empty reply yields an empty list.
         */
        return DzingSynchronizedContacts(contacts.distinct())
    }
}
