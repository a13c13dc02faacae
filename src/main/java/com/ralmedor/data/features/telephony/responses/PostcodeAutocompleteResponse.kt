/*
 * Holds one postcode autocomplete suggestion, a display description and its postcode, and copies
 * both into PostcodeAutocomplete through toModel.
 */
package com.ralmedor.data.features.telephony.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.PostcodeAutocomplete

class PostcodeAutocompleteResponse(
    val description: String,
    val postcode: String
) : JsonResponse<PostcodeAutocomplete> {
    override fun toModel() = PostcodeAutocomplete(
        description, postcode
    )


}
