/*
 * Plain enum of PIN screen modes; it carries no data or logic.
 */
package com.ralmedor.enums

enum class PinMode {
  ENTER_CURRENT_PIN,
  APPROVE_WITH_PIN,
  CREATE_PIN,
  CREATE_PIN_BANKING,
  CHANGE_PIN,
  RECOVERY_PIN,
  CREATE_CARD_PIN,
  CHANGE_CARD_PIN,
  ADD_TO_GPAY,
  NO_BANK,
}
