/*
 * Holds one address's details as an immutable value: postcode, coordinates, formatted lines,
 * building and area parts, and whether it is residential.
 */
package com.ralmedor.models.postcode

/**
 * Every field is required and non-null, and as a data class its equality and copy cover all
 * nineteen fields.
 */
data class DetailsResult(
   val postcode: String,
   val latitude: Double,
   val longitude: Double,
   val formattedAddress: List<String>,
   val thoroughfare: String,
   val buildingName: String,
   val subBuildingName: String,
   val subBuildingNumber: String,
   val buildingNumber: String,
   val line1: String,
   val line2: String,
   val line3: String,
   val line4: String,
   val locality: String,
   val townOrCity: String,
   val county: String,
   val district: String,
   val country: String,
   val residential: Boolean
)
