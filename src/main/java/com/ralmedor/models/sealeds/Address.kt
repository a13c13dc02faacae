/*
 * Mutable postal address data class; every field has a default, so it can be built with no
 * arguments.
 */
package com.ralmedor.models.sealeds

data class Address(
    var postcode:String = "",
    var address1:String = "",
    var address2: String = "",
    var address3:String = "",
    var city:String = "")
