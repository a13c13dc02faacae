/*
 * Maps identification tiers to string values, which toString returns in place of the constant
 * name.
 */
package com.ralmedor.enums

enum class IdentificationLevel(val value: String) {

  TIER_1("NoIdentification"),
  TIER_2("OnlineIdentification"),
  TIER_3("IncomeVerified"),
  UNKNOWN("");

  override fun toString(): String {
    return value
  }

  companion object {
    /**
     * Case-insensitive match on value, e.g. "onlineidentification" gives TIER_2; no match gives
     * UNKNOWN.
     */
    fun parseIdentificationLevel(value: String): IdentificationLevel {
      return IdentificationLevel.values().firstOrNull { it.value.equals(value, ignoreCase = true) }
        ?: UNKNOWN
    }
  }
}
