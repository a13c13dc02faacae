/*
 * Registration kinds; parse ignores case and returns null, not a fallback, when nothing matches.
 */
package com.ralmedor.enums

enum class RegistrationType {
  CARD_AND_SIM,
  ONLY_CARD,
  ONLY_SIM,
  ;

  companion object {
    fun parse(value: String): RegistrationType? {
      return values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
  }
}
