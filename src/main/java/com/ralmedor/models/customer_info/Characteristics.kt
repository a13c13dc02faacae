/*
 * Holds offer characteristics as strings plus a Tier, which maps to and from a string code.
 */
package com.ralmedor.models.customer_info

data class Characteristics(
    val autoRenewal: String = "",
    val dataKB: String = "",
    val pareteumOfferId: String = "",
    val validityDays: String = "",
    val dzingClientId: String? = null,
    val tier: Tier
) {
    enum class Tier(private val value: String) {
        TIER_1("1"), TIER_2("2"), TIER_3("3"), NONE("");

        fun getValue(): String {
            return value
        }

        companion object {
            fun getByValue(value: String?): Tier {
                // Matches codes exactly, so null, unknown or differently written input such as
                // "01" falls back to NONE.
                return values().find { it.getValue() == value }
                    ?: NONE
            }
        }
    }
}
