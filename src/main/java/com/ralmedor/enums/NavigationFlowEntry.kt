/*
 * Plain enum of flow entry points with no data or logic; UNKNOWN sits among them, not last.
 */
package com.ralmedor.enums

enum class NavigationFlowEntry {
  SETTINGS,
  TOP_UP,
  PROMO,
  SWITCH_BUNDLE,
  ORDER_SIM,
  EMAIL_VERIFICATION,
  FROM_POST_CODE, UNKNOWN,
  SOFT_BLOCKED,
  AUTO_TOP_UP_FROM_SETTINGS,
  AUTO_TOP_UP_FROM_BANK,
  SET_PIN_FROM_BANK,
  SET_PIN_FROM_CARDS,
  SET_PIN_CODE_FROM_LOGIN,
  EMAIL_IS_NOT_VERIFIED_WITH_CREATED_BANK
}
