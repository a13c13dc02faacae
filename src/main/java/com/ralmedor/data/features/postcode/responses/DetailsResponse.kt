/*
 * Gson-mapped shape of a details reply and its conversion to the DetailsResult model. The outer
 * envelope carries a code, a status flag and the address payload; its toModel leaves code and
 * status out and delegates to the nested payload, which copies every field one-for-one into
 * DetailsResult. Snake_case JSON keys are bound to camelCase properties through SerializedName.
 */
package com.ralmedor.data.features.postcode.responses

import com.google.gson.annotations.SerializedName
import com.ralmedor.common.JsonResponse
import com.ralmedor.models.postcode.DetailsResult

/**
 * Both this envelope and its nested payload implement JsonResponse of DetailsResult, so either one
 * can produce the model.
 */
data class DetailsResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("response")
    val response: DetailsResultResponse,
) : JsonResponse<DetailsResult> {
    override fun toModel() = response.toModel()

    /**
     * Properties are non-null Kotlin types, but Gson fills them reflectively, so a key absent from
     * the JSON leaves that field holding null despite the declared type.
     */
    data class DetailsResultResponse(
        @SerializedName("postcode")
        val postcode: String,
        @SerializedName("latitude")
        val latitude: Double,
        @SerializedName("longitude")
        val longitude: Double,
        @SerializedName("formatted_address")
        val formattedAddress: List<String>,
        @SerializedName("thoroughfare")
        val thoroughfare: String,
        @SerializedName("building_name")
        val buildingName: String,
        @SerializedName("sub_building_name")
        val subBuildingName: String,
        @SerializedName("sub_building_number")
        val subBuildingNumber: String,
        @SerializedName("building_number")
        val buildingNumber: String,
        @SerializedName("line_1")
        val line1: String,
        @SerializedName("line_2")
        val line2: String,
        @SerializedName("line_3")
        val line3: String,
        @SerializedName("line_4")
        val line4: String,
        @SerializedName("locality")
        val locality: String,
        @SerializedName("town_or_city")
        val townOrCity: String,
        @SerializedName("county")
        val county: String,
        @SerializedName("district")
        val district: String,
        @SerializedName("country")
        val country: String,
        @SerializedName("residential")
        val residential: Boolean,
    ) : JsonResponse<DetailsResult> {
        // Argument names match the DetailsResult parameters, so a new JSON key needs a property
        // here and a matching argument in this call.
        override fun toModel() = DetailsResult(
            postcode = postcode,
            latitude = latitude,
            longitude = longitude,
            formattedAddress = formattedAddress,
            thoroughfare = thoroughfare,
            buildingName = buildingName,
            subBuildingName = subBuildingName,
            subBuildingNumber = subBuildingNumber,
            buildingNumber = buildingNumber,
            line1 = line1,
            line2 = line2,
            line3 = line3,
            line4 = line4,
            locality = locality,
            townOrCity = townOrCity,
            county = county,
            district = district,
            country = country,
            residential = residential
        )
    }
}
