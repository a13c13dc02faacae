/*
 * Holds a postal address read from a JSON response and converts it into the Address model, passing
 * the fields in constructor order.
 */
package com.ralmedor.data.features.telephony.responses

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.Address

class AddressResponse(
    var country: String = "",
    var county: String = "",
    var town: String = "",
    var postcode: String = "",
    var address1: String? = "",
    var address2: String? = "",
    var address3: String? = ""
) : JsonResponse<Address> {

    /**
     * Only the three address lines are nullable, so orEmpty turns a null line into an empty
     * string; the other four fields pass as they stand.
     */
    override fun toModel() = Address(
        country,
        county,
        town,
        postcode,
        address1.orEmpty(), address2.orEmpty(), address3.orEmpty()
    )
}
