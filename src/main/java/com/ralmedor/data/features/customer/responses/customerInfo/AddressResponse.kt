/*
 * Copies each address field unchanged from the response into an Address model.
 */
package com.ralmedor.data.features.customer.responses.customerInfo

import com.ralmedor.common.JsonResponse
import com.ralmedor.models.customer_info.Address

/**
 * Every field has a default, used when a caller omits that argument: empty text, except country,
 * which is "UK".
 */
data class AddressResponse(
    val address1: String = "",
    val address2: String = "",
    val address3: String = "",
    val country: String = "UK",
    val county: String = "",
    val postCode: String = "",
    val town: String = ""
): JsonResponse<Address> {
    override fun toModel(): Address {
        return Address(
            address1= address1,
            address2= address2,
            address3= address3,
            country= country,
            county= county,
            postCode= postCode,
            town= town
        )
    }
}
