/*
 * Holds a delivery address as seven non-null strings; each @SerializedName ties a property to the
 * JSON key Gson reads and writes for it.
 */
package com.ralmedor.models.sim_order

import com.google.gson.annotations.SerializedName

data class DeliveryAddress(
    @SerializedName("country")
    val country: String,
    @SerializedName("county")
    val county: String,
    @SerializedName("town")
    val town: String,
    @SerializedName("postcode")
    val postcode: String,

    @SerializedName("address1")
    val address1: String,
    @SerializedName("address2")
    val address2: String,
    @SerializedName("address3")
    val address3: String
)
