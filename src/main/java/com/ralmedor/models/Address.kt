/*
 * Plain holder for a postal address whose parts all default to empty strings.
 */
package com.ralmedor.models

data class Address(var country:String = "",
                   var county:String = "",
                   var town:String = "",
                   var postcode:String = "",
                   var address1:String = "",
                   var address2:String = "",
                   var address3:String = "")
