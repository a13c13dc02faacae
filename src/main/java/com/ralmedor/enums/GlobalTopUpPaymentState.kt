/*
 * Plain enum naming payment kinds; it carries no values or logic.
 */
package com.ralmedor.enums

enum class GlobalTopUpPaymentState {
  BUNDLE_PAYMENT,
  BALANCE_TOPUP,
  SAVE_CARD,
  BANK_TOP_UP,
  ADD_DATA_TOPUP
}
