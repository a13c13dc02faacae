/*
 * Three constants with no data; no parsing or ordering logic is attached.
 */
package com.ralmedor.enums

enum class RecurringState {
  CARD_NOT_SAVED,
  CARD_SAVED_RECURRENT_OFF,
  RECURRENT_ON,
}
