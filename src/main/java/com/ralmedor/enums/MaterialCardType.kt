/*
 * Card kinds paired with display names that toString returns and parseMaterialCardType reverses.
 */
package com.ralmedor.enums

enum class MaterialCardType(val cardTypeName: String) {
  VIRTUAL("Virtual"),
  PLASTIC("Plastic"),
  UNKNOWN("Unknown");

  override fun toString(): String {
    return cardTypeName
  }

  companion object {
    /**
     * Exact, case-sensitive match on cardTypeName: "virtual" falls through to UNKNOWN, unlike the
     * ignore-case parsers in this package.
     */
    fun parseMaterialCardType(cardTypeName: String): MaterialCardType {
      enumValues<MaterialCardType>().forEach { materialCardType ->
        if (materialCardType.cardTypeName == cardTypeName)
          return materialCardType
      }
      return UNKNOWN
    }
  }
}
