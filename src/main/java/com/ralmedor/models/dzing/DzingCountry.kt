/*
 * Pairs a country code with its name; selectors show the name, and both fields may be omitted.
 */
package com.ralmedor.models.dzing

import com.ralmedor.common.ISelectorItem

data class DzingCountry(
    val countryCode: String = "",
    val countryName: String = "") : ISelectorItem {
    override val selectorTitle: String = countryName
}
