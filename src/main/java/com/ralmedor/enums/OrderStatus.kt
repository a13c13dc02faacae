/*
 * Order states; parse matches the exact constant name, so "dispatched" or unknown text yields
 * NONE.
 */
package com.ralmedor.enums

enum class OrderStatus {
  PAYING,
  ORDERED_ON,
  DISPATCHED,
  COMPLETED,
  PAYMENT_DECLINED,
  ORDER_ERROR,
  IN_PROCESS,
  ERROR,
  NONE;

  companion object {
    fun parse(value: String): OrderStatus {
      return values().firstOrNull { it.toString() == value } ?: NONE
    }
  }
}
