/*
 * Holds pan and cvv strings; both have defaults, so either may be omitted when constructing.
 */
package com.ralmedor.models.dzing

data class DzingPanCvv(
    val pan: String = "",
    val cvv: String = "",
)
