/*
 * Two order kinds, each mapped to an operation name string in value.
 */
package com.ralmedor.enums

enum class OrderType(val value: String) {
  PAID("providePaidMobile"),
  FREE("provideFreeTelecomMobile");
}
